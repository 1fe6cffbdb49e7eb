/*
 * Packs a numeric kind with a receiver and an argument so that one zero-argument function object
 * can stand in for many different callbacks, and invoke picks the behavior by kind. Most kinds
 * cast receiver and arg to fixed types, forward the call and return Unit, while a few compute and
 * return a value. Kinds 5 and 19 work together: kind 5 checks that an item still matches its
 * holder's sign, then queues a kind 19 dispatcher that swaps the holder's Combination bundle.
 * Kinds 12, 14, 15, 17 and 18, and the fallback branch, all read a params map from a BundleHolder
 * and push it into a sink.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLES30
import androidx.lifecycle.ViewModelProvider
import app.avatar.FaceUnityController
import app.base.ListenerHolder
import app.base.PositionHolder
import app.bundle.BundleHolder
import app.bundle.BundlePath
import app.bundle.TextureInfo
import app.chatui.FirstPageFragment
import app.chatui.ViewModelOwnerHolder
import app.collection.IdentitySet
import app.combination.ControllerHolder
import app.context.ContextHolder
import app.controller.BaseController
import app.geometry.Bounds
import app.geometry.CursorValue
import app.input.ActionCode
import app.input.OffsetHolder
import app.input.RangeValue
import app.item.ItemController
import app.kit.BundleKit
import app.list.ListContent
import app.list.ListState
import app.list.ListValue
import app.log.SdkLog
import app.metrics.SizeValue
import app.model.CanvasHelper
import app.pager.PageValue
import app.pager.PagerContent
import app.pager.PagerHolder
import app.pointutil.PointPacker
import app.prop.ResultSink
import app.render.RenderTarget
import app.scope.PanelInfo
import app.scope.ScopeHolder
import app.selection.ModelHolder
import app.sizing.SizeConverter
import app.state.MutableValue
import app.state.ObservedScopeImpl
import app.state.ValueHolder
import app.style.StyleResultSink
import app.textfield.StateHolder
import app.textfield.TextStyleType
import app.textlayout.SpanRange
import app.textlayout.TextLayoutHolder
import app.textselection.TextController
import com.dx.ttchat.activity.HomePageActivity
import com.dx.ttchat.activity.account.flower.MyFlowerActivity
import com.dx.ttchat.activity.auth.RealAuthInputActivity
import com.dx.ttchat.model.FUser
import com.faceunity.wrapper.faceunity
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * kind selects the branch in invoke, and any value not listed falls to the last branch, which
 * treats arg as a BundleHolder. Each branch casts receiver and arg to its own types, so the pair
 * must match the kind or invoke throws ClassCastException.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val arg: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind 2 dispatcher; flag is accepted but not stored, so both of its values behave
     * the same.
     */
    constructor(holder: ListenerHolder, position: PositionHolder, flag: Boolean) : this(2, holder, position)

    /**
     * Side-effect kinds return Unit. Kinds 6, 7, 8, 11, 13 and 21 return a value: content, bounds
     * or null, true, a cursor value, or a factory.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val delegate = receiver as Ownerctrl
                // resolved before placing, falling back to the host's scope
                val placementScope = delegate.chip().parent?.placementScope
                    ?: Ownerctrl.requireHost(delegate.owner).placementScope
                // The chip is placed with the style's position and z-index, and the layer block is
                // passed only when the style carries one.
                val style = arg as StyleHolder
                val layerBlock = style.layerBlock
                if (layerBlock == null) {
                    CanvasHelper.place(delegate.chip(), style.position, style.zIndex)
                } else {
                    CanvasHelper.placeWithLayer(delegate.chip(), style.position, style.zIndex, layerBlock)
                }
                return Unit
            }
            // Draws the audio chip holder into the given render target.
            1 -> {
                (receiver as AudioChipHolder).render(arg as RenderTarget)
                return Unit
            }
            2 -> {
                // Forwards the position holder to the listener holder; the secondary constructor
                // builds dispatchers for this branch.
                val listener = arg as PositionHolder
                (receiver as ListenerHolder).dispatch(listener)
                return Unit
            }
            3 -> {
                // The state flag is cleared before the launch. The intent is built from the host
                // activity returned for this activity, but it is started through the activity
                // itself.
                val stateObj = arg as MutableValue
                stateObj.value = false
                val activity = receiver as MyFlowerActivity
                val ctx: Activity = activity
                activity.startActivity(Intent(ctx, RealAuthInputActivity::class.java))
                return Unit
            }
            // Hands the panel info to the scope's onPanel callback.
            4 -> {
                (receiver as ScopeHolder).onPanel.invoke(arg as PanelInfo)
                return Unit
            }
            5 -> {
                val item = receiver as ItemController
                val params = item.controllerLazy.value as ControllerHolder
                val itemSign = item.sign
                // The log records whether the item's sign still equals the holder's, for example
                // sign:true. Only on a match is a kind 19 dispatcher with the same holder and
                // bundle path handed to runTask, so a stale item never changes the holder's
                // bundle.
                val message = "updateItemBundle sign:" + (itemSign == params.sign) + "  key:Combination  path:"
                val bundle = arg as BundlePath
                SdkLog.info(params.tag, message + bundle.path)
                if (itemSign == params.sign) {
                    params.runTask(1, LambdaDispatcher(19, params, bundle))
                }
                return Unit
            }
            6 -> {
                // The list's current nearest visible range is combined with the value to compute
                // bounds, and every call returns a new ListContent.
                val value = (receiver as ValueHolder).value as ListValue
                val state = arg as ListState
                val visibleRange = (state.scrollPosition.nearestRange as androidx.compose.foundation.lazy.layout.h0_2).value as IntRange
                val bounds = androidx.appcompat.widget.b0_2(visibleRange, value)
                return ListContent(state, value, bounds)
            }
            7 -> {
                // Follows the same steps as kind 6, but for a pager, and returns a PagerContent.
                val value = (receiver as ValueHolder).value as PageValue
                val pagerState = arg as PagerHolder
                val visibleRange = (pagerState.scrollPosition.nearestRange as androidx.compose.foundation.lazy.layout.h0_2).value as IntRange
                val bounds = androidx.appcompat.widget.b0_2(visibleRange, value)
                return PagerContent(pagerState, value, bounds)
            }
            8 -> {
                // A non-null receiver is returned as it is. Otherwise the bounds are derived from
                // the model's layout coordinates.
                val known = receiver as Bounds?
                if (known != null) return known
                var coordinates = (arg as ModelHolder).coordinates
                // Detached coordinates count as absent, so the result stays null until the node is
                // attached.
                if (coordinates == null || !coordinates.isAttached()) {
                    coordinates = null
                }
                if (coordinates != null) {
                    // The bounds start at CursorValue.ZERO and span the coordinates' size, packed
                    // into one long.
                    val size = SizeConverter.toPackedSize(coordinates.size())
                    return com.bumptech.glide.d_2.a(CursorValue.ZERO, size)
                }
                return null
            }
            9 -> {
                // The native delete runs while the error-level message is being built, after the
                // debug line is logged, so its result appears only in the error log.
                val controllerHandle = (receiver as BaseController).handle
                val name = arg as String
                SdkLog.debug("KIT_SDKController", "fuDeleteTexForItem   item:" + controllerHandle + "    name:" + name)
                SdkLog.error(
                    "KIT_SDKController",
                    "fuDeleteTexForItem   item:" + controllerHandle + "    name:" + name + "    res:" +
                        faceunity.fuDeleteTexForItem(controllerHandle, name)
                )
                return Unit
            }
            10 -> {
                // receiver is the incoming value and the state holds the current one. The state is
                // written only when the selection range differs or, with the same range, the
                // composition differs, so sending an identical value again leaves the state
                // untouched.
                val newValue = receiver as RangeValue
                val stateObj = arg as MutableValue
                val selection = (stateObj.value as RangeValue).selection
                if (SpanRange.sameRange(newValue.selection, selection)) {
                    val composition = (stateObj.value as RangeValue).composition
                    if (newValue.composition != composition) {
                        stateObj.value = newValue
                    }
                } else {
                    stateObj.value = newValue
                }
                return Unit
            }
            11 -> {
                val stateHolder = receiver as StateHolder
                val position = (arg as OffsetHolder).position
                // Wraps the offset's position in an ActionCode for onAction, and this branch
                // always returns true.
                val v = ActionCode(position)
                stateHolder.onAction.invoke(v)
                return true
            }
            12 -> {
                val glVersion = IntArray(1)
                // GL_MAJOR_VERSION is read from the GL context current on the calling thread. It
                // is sent as a Double under glVer before the bundle params are applied.
                GLES20.glGetIntegerv(GLES30.GL_MAJOR_VERSION, glVersion, 0)
                val version: Double = glVersion[0].toDouble()
                val api = receiver as FaceUnityController
                api.setParam(version, "glVer")
                api.setParams((arg as BundleHolder).params)
                return Unit
            }
            13 -> {
                // The width is packed into the upper 32 bits of maxSize and is read below as
                // maxSize shr 32.
                val maxSize = ((arg as MutableValue).value as SizeValue).packed
                val controller = receiver as TextController
                val dragPosition = controller.dragPosition()
                // Every early exit yields CursorValue.UNSPECIFIED: no drag position, missing or
                // empty text, no active handle, or no layout result.
                val resultVal: Long = run {
                    if (dragPosition == null) return@run CursorValue.UNSPECIFIED
                    val state = controller.state
                    val annotated = if (state != null) state.delegate.text as TextLayoutHolder? else null
                    if (annotated == null || annotated.text.length == 0) return@run CursorValue.UNSPECIFIED
                    val rawOffset = when (controller.handleState.value as TextStyleType?) {
                        null -> return@run CursorValue.UNSPECIFIED
                        // selection packs the start into the upper 32 bits and the end into the
                        // lower ones. For start 3 and end 7, Cursor and SelectionStart read 3, and
                        // SelectionEnd reads 7.
                        TextStyleType.Cursor, TextStyleType.SelectionStart -> controller.currentValue().selection shr 32
                        TextStyleType.SelectionEnd -> controller.currentValue().selection and 0xffffffffL
                    }
                    val textOffset = rawOffset.toInt()
                    val layoutState = controller.state
                    val layoutResult = layoutState?.layoutResult() ?: return@run CursorValue.UNSPECIFIED
                    val textState = controller.state
                    val layoutText = (if (textState != null) textState.delegate.text as TextLayoutHolder? else null)
                        ?: return@run CursorValue.UNSPECIFIED
                    val mappedOffset = controller.offsetMapping.mapOffset(textOffset)
                    // The offset is clamped to the text length so that lineForOffset receives a
                    // valid index.
                    val clampedOffset = mappedOffset.coerceIn(0, layoutText.text.length)
                    val dragX = CursorValue.xOf(layoutResult.toLocal(dragPosition.packedValue))
                    val lines = layoutResult.lines
                    val line = lines.lineForOffset(clampedOffset)
                    val lineLeft = lines.lineLeft(line)
                    val lineRight = lines.lineRight(line)
                    // The drag x is kept inside the line's horizontal span; min and max allow
                    // lineLeft to be greater than lineRight.
                    val clampedX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                    // too far from the line horizontally: no magnifier position
                    if (abs(dragX - clampedX) > (maxSize shr 32).toInt() / 2) {
                        CursorValue.UNSPECIFIED
                    } else {
                        // Example: a line spans x 10 to 300, the drag is at 350 and the max width
                        // is 200. clampedX is then 300 and the distance is 50, which is within
                        // 100, so with lineTop 40 and lineBottom 60 the point is (300, 50). A drag
                        // at 450 is 150 away and yields UNSPECIFIED.
                        val lineTop = lines.lineTop(line)
                        PointPacker.pack(clampedX, (lines.lineBottom(line) - lineTop) / 2 + lineTop)
                    }
                }
                return CursorValue(resultVal)
            }
            14 -> {
                // Applies the whole params map to the result sink in one call.
                val params = (arg as BundleHolder).params
                (receiver as ResultSink).setParams(params)
                return Unit
            }
            15 -> {
                // Applies the whole params map to the style sink in one call.
                val params = (arg as BundleHolder).params
                (receiver as StyleResultSink).setParams(params)
                return Unit
            }
            16 -> {
                // Only indices below size are visited, not the whole values array, and each
                // element is reported to the observed scope as changed.
                val identity = receiver as IdentitySet
                val array = identity.values
                val size = identity.size
                for (index in 0 until size) {
                    val element = array[index] as Any
                    (arg as ObservedScopeImpl).recordChange(element)
                }
                return Unit
            }
            17 -> {
                // Pushes the whole params map into the FaceUnity controller in one call.
                val params = (arg as BundleHolder).params
                (receiver as FaceUnityController).setParams(params)
                return Unit
            }
            18 -> {
                // An entry whose key starts with tex_ and whose value is a String is loaded as a
                // texture. Every other entry, including a tex_ key with a non-String value, goes
                // straight to setParam.
                for (entry in (arg as BundleHolder).params.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    val isTexture = key.startsWith("tex_")
                    val controller = receiver as FaceUnityController
                    if (isTexture && value is String) {
                        val path: String = value
                        val tag = controller.tag
                        SdkLog.info(tag, "createItemTex  name:" + key + "  path:" + path)
                        // When the controller handle is not positive, the texture entry is skipped
                        // after a warning and is not passed to setParam either.
                        if (controller.handle <= 0) {
                            SdkLog.warn(tag, "createItemTex failed handle:" + controller.handle + "  ")
                            continue
                        }
                        val cache = controller.textureCache
                        // Decoded textures are cached by path, so a path used under several tex_
                        // keys, or in later calls, is decoded only once.
                        var bitmapData = cache[path] as TextureInfo?
                        if (bitmapData == null) {
                            val ctx = ContextHolder.get()
                            // assets first, then the file system
                            val stream: InputStream? = if (!path.isBlank()) {
                                try {
                                    ctx.assets.open(path)
                                } catch (e: IOException) {
                                    try {
                                        FileInputStream(path)
                                    } catch (e1: IOException) {
                                        null
                                    }
                                }
                            } else {
                                // A blank path opens no stream and ends at the load-failure log
                                // below.
                                null
                            }
                            var bitmap: Bitmap? = null
                            if (stream != null) {
                                try {
                                    // The stream is closed in finally whether or not decoding
                                    // succeeds. A null bitmap leads to the error log and no cache
                                    // entry.
                                    bitmap = BitmapFactory.decodeStream(stream)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } finally {
                                    stream.close()
                                }
                            }
                            bitmapData = if (bitmap != null) {
                                val width = bitmap.width
                                val height = bitmap.height
                                // Pixels are copied raw into an array sized by byteCount. For
                                // example, a 100 by 50 ARGB_8888 bitmap at 4 bytes per pixel gives
                                // 20000 bytes.
                                val bytes = ByteArray(bitmap.byteCount)
                                bitmap.copyPixelsToBuffer(ByteBuffer.wrap(bytes))
                                TextureInfo(width, height, bytes)
                            } else {
                                SdkLog.error("KIT_FileUtils", "loadTextureImageFromLocal failed path:" + path)
                                null
                            }
                        }
                        if (bitmapData != null) {
                            // The upload does not happen here: a task carrying the data, the
                            // controller and the key is enqueued on the controller's task queue.
                            cache[path] = bitmapData
                            val task = androidx.compose.ui.platform.t2_2(bitmapData, controller, key, 9)
                            controller.taskQueue().enqueue(task)
                        }
                        continue
                    }
                    // Non-texture entries are applied one at a time.
                    controller.setParam(value, key)
                }
                return Unit
            }
            19 -> {
                val itemHolder = receiver as ControllerHolder
                // selectedPaths maps Combination to the bound path, and itemHandles maps each path
                // to its bundle handle; the branches below update both together.
                val other = itemHolder.selectedPaths["Combination"] as String?
                val currentControllers = itemHolder.selectedPaths
                val bundle = itemHolder.itemHandles
                val pathData = arg as BundlePath
                val path = pathData.path
                val uniqueId = pathData.name
                // With nothing selected, the bundle is loaded, and it is bound and recorded only
                // if both the holder handle and the new handle are positive.
                if (other == null) {
                    val handle = itemHolder.bundleKit().loadBundle(uniqueId, path)
                    if (itemHolder.handle > 0 && handle > 0) {
                        itemHolder.bundleKit()
                        BundleKit.bindItems(itemHolder.handle, intArrayOf(handle))
                        bundle[path] = handle
                        currentControllers["Combination"] = path
                    }
                } else if (other != path) {
                    // A different path replaces the old one. The new bundle is loaded first, then
                    // the old handle is unbound and released and its entries are removed before
                    // the new bundle is bound. If the new handle is not positive, the old bundle
                    // is still released and no Combination entry remains. Selecting the path that
                    // is already bound does nothing.
                    val handle = itemHolder.bundleKit().loadBundle(uniqueId, path)
                    val bundleMap = itemHolder.itemHandles
                    val target = bundleMap[other] as Int?
                    if (target != null) {
                        val targetHandle = target
                        // Unbinding needs both handles to be positive, while releasing needs only
                        // the old handle to be positive.
                        if (itemHolder.handle > 0 && target > 0) {
                            itemHolder.bundleKit()
                            BundleKit.unbindItems(itemHolder.handle, intArrayOf(targetHandle))
                        }
                        if (targetHandle > 0) {
                            itemHolder.bundleKit().releaseBundle(targetHandle)
                        }
                    }
                    bundleMap.remove(other)
                    itemHolder.selectedPaths.remove("Combination")
                    if (itemHolder.handle > 0 && handle > 0) {
                        itemHolder.bundleKit()
                        BundleKit.bindItems(itemHolder.handle, intArrayOf(handle))
                        bundle[path] = handle
                        currentControllers["Combination"] = path
                    }
                }
                return Unit
            }
            20 -> {
                // Opens the home page for the user's id from the fragment's activity.
                HomePageActivity.startHomePage((receiver as FirstPageFragment).activity, (arg as FUser).id)
                return Unit
            }
            21 -> {
                val directFactory: ViewModelProvider.Factory? =
                    (receiver as ViewModelOwnerHolder).owner.defaultViewModelProviderFactory
                // Prefers the owner's default factory and falls back to the fragment's when that
                // is null.
                return directFactory ?: (arg as FirstPageFragment).defaultViewModelProviderFactory
            }
            else -> {
                // Fallback for any other kind: every param is set one by one, with no texture
                // handling.
                for (entry in (arg as BundleHolder).params.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    (receiver as FaceUnityController).setParam(value, key)
                }
                return Unit
            }
        }
    }
}
