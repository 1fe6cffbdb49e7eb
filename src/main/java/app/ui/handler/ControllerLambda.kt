/*
 * Zero-argument function that returns BundleManager's controller bundle for kind 0 and RdLocator's
 * channel bundle for any other kind. The private constructor limits use to the two shared
 * instances.
 */
package app.ui.handler

import kit.BundleManager
import locator.RdLocator

class ControllerLambda private constructor(val kind: Int) : () -> Any {
    companion object {
        val CONTROLLER_BUNDLE = ControllerLambda(0)
        val CHANNEL_BUNDLE = ControllerLambda(1)
    }
    override fun invoke(): Any = when (kind) {
        0 -> BundleManager.singleton.controllerBundle()
        else -> RdLocator.singleton.channelBundle()
    }
}
