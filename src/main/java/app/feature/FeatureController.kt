/*
 * Loads a feature bundle in a way chosen by mode, which is fixed at construction, and overrides
 * runAction for modes 4 and 0. Every mode except 0 hands the bundle path and params to loadBundle.
 * These modes differ only in the completion object they pass: a ControllerAction, a
 * LambdaDispatcher with a mode-specific code, or null. Mode 0 instead creates an engine item
 * directly and keeps its id in the inherited handle field.
 */
package app.feature

import action.ControllerAction
import androidx.activity.result.c_2
import bundle.PropBundle
import controller.SingleController
import app.dispatch.LambdaDispatcher
import log.Logger

class FeatureController(val mode: Int) : SingleController() {
    override fun onFeaturesData(featuresData: PropBundle) {
        when (mode) {
            1 -> {
                val path = featuresData.bundlePath
                val action = ControllerAction(this@FeatureController, 9)
                loadBundle(path, featuresData.params, action)
            }
            2 -> {
                val path = featuresData.bundlePath
                val dispatcher = LambdaDispatcher(12, this@FeatureController, featuresData)
                loadBundle(path, featuresData.params, dispatcher)
            }
            3 -> {
                val path = featuresData.bundlePath
                loadBundle(path, featuresData.params, null)
            }
            4 -> {
                val path = featuresData.bundlePath
                loadBundle(path, featuresData.params, null)
            }
            0 -> {
                val path = featuresData.bundlePath
                val targetHandle = engine().createItem(path.name, path.path)
                // A non-positive handle means creation failed. For example, with targetHandle 0
                // the previous item is destroyed, handle becomes -1 and the failure is logged with
                // the path.
                if (targetHandle <= 0) {
                    engine().destroyItem(handle)
                    handle = -1
                    Logger.error(tag, c_2.y(targetHandle, "loadControllerBundle failed handle:", "  path:").append(path.path).toString())
                    return
                }
                // This is skipped when the engine returns the current handle, because destroying
                // it would free the item about to be kept.
                if (handle != targetHandle) {
                    engine().destroyItem(handle)
                }
                handle = targetHandle
            }
            5 -> {
                val path = featuresData.bundlePath
                val dispatcher = LambdaDispatcher(17, this@FeatureController, featuresData)
                loadBundle(path, featuresData.params, dispatcher)
            }
            6 -> {
                val path = featuresData.bundlePath
                val dispatcher = LambdaDispatcher(18, this@FeatureController, featuresData)
                loadBundle(path, featuresData.params, dispatcher)
            }
            else -> {
                val path = featuresData.bundlePath
                val dispatcher = LambdaDispatcher(22, this@FeatureController, featuresData)
                loadBundle(path, featuresData.params, dispatcher)
            }
        }
    }

    override fun runAction(function: (() -> Unit)?) {
        // Modes 4 and 0 discard the given function and run their own fixed task; other modes pass
        // it on unchanged, null included.
        when (mode) {
            4 -> super.runAction(ControllerAction(this@FeatureController, 17))
            0 -> super.runAction(ControllerTask(this@FeatureController, 0))
            else -> super.runAction(function)
        }
    }
}
