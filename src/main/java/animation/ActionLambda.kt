/*
 * Packs many unrelated small callbacks into one Function1 class and picks the branch from the
 * integer kind given at construction. The constructor captures owner and value, and invoke
 * receives p1. Each branch casts these three to the types it needs, so a kind paired with the
 * wrong objects fails with a ClassCastException on the first call. The branches cover animation
 * frame updates, building navigation options and creating entries, draw, scroll and placement
 * callbacks, item lookup by index, font loading and caching, and key handling. UpdateListener
 * builds kind 0 for every animator frame.
 */
package animation

import android.animation.ValueAnimator
import android.view.InputDevice
import android.view.KeyEvent

import androidx.compose.foundation.lazy.layout.y0_2
import androidx.compose.foundation.lazy.layout.z0_2
import androidx.compose.ui.platform.n1_2

import backstack.EntryFactory
import cache.TypefaceCache
import draw.DrawHelpers
import effect.MutableStateHolder
import focus.FocusController
import focus.FocusOwnerImpl
import font.DefaultFontFamily
import font.FontResolver
import font.GenericFontFamily
import font.TypefaceLoader
import font.TypefaceRequest
import font.TypefaceResult
import geometry.AbsolutePoint
import geometry.ScaledPoint
import gestures.BringIntoViewNode
import gestures.DeltaAccumulator
import gestures.ScrollLogic
import gestures.ScrollScope
import gestures.ViewRequest
import graphics.ZIndexModifier
import interaction.InteractionEvent
import keys.KeyEvents
import keys.KeyInput
import listing.ItemFactory
import app.flower.ui.FlowerProductIdMapper
import app.flower.ui.FlowerRecordIdMapper
import navigation.AnimOptions
import navigation.BackStackEntry
import navigation.Controller
import navigation.Destination
import navigation.Graph
import navigation.NavigationLambda
import navigation.Navigator
import navigation.Options
import navigation.OptionsBuilder
import navigation.PopUpOptions
import node.NodeDrawScope
import pair.ObjectPair
import paint.DrawBrush
import paint.DrawPath
import paint.LayerBlockModifier
import paint.LayerElement
import placement.PlaceableItem
import placement.PlacementContext
import popup.PopupWindowLayout
import popup.WithdrawalHolder
import position.PackedOffset
import selection.HandlePositionProvider
import selection.SelectionManager
import snapshot.StateList
import sync.SyncLock
import textfield.HandleState
import textfield.KeyMatcher
import textfield.TextFieldState
import textinput.TextValue
import transition.AnimationEntry
import transition.TrackedTransition
import transition.TransitionGraph
import transition.TransitionTracker

/**
 * One instance captures owner and value once, but invoke may run many times, and every call casts
 * both again, so they must stay the types the chosen kind expects.
 */
class ActionLambda(
    val kind: Int,
    val owner: Any?,
    val value: Any?,
) : Function1<Any?, Any?> {
    /**
     * Side-effect branches return Unit and the key handlers return a Boolean. A branch with
     * nothing to produce returns null, and the rest return the object they compute.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val binder = p1 as EffectState
                val update = owner as AudioDeviceCallback2
                val animator = value as ValueAnimator
                // A NaN zoom means the update leaves zoom alone, so zoom is read from the animator
                // only when a real target was given. The animator must animate a property named
                // zoom, or the Float cast fails.
                if (!update.zoom.isNaN()) {
                    binder.intensity = animator.getAnimatedValue("zoom") as Float
                    binder.active = update.overZoom
                }
                val overPan = update.overPan
                // An absolute pan takes precedence over a scaled pan. Whichever one is written,
                // the other is nulled, so the binder never holds both. With neither set, the pan
                // fields and overPan keep their previous values.
                if (update.pan != null) {
                    val panX = animator.getAnimatedValue("panX") as Float
                    val panY = animator.getAnimatedValue("panY") as Float
                    binder.inputTexture = null
                    binder.outputTexture = AbsolutePoint(panX, panY)
                    binder.muted = false
                    binder.looping = overPan
                } else if (update.scaledPan != null) {
                    val panX = animator.getAnimatedValue("panX") as Float
                    val panY = animator.getAnimatedValue("panY") as Float
                    binder.outputTexture = null
                    binder.inputTexture = ScaledPoint(panX, panY)
                    binder.muted = false
                    binder.looping = overPan
                }
                // Pivot and the notify flag are copied on every frame, whichever zoom or pan
                // branch ran.
                binder.startTime = update.pivotX
                binder.endTime = update.pivotY
                binder.visible = update.notifyListeners
                return Unit
            }

            // Removes value from the owner's c and returns a y0_2 built with kind 0 over the same
            // owner and item.
            1 -> {
                val target = owner as z0_2
                val item = value
                target.c.remove(item)
                return y0_2(0, target, item)
            }

            2 -> {
                val merged = p1 as OptionsBuilder
                // Enter and exit default to -1 before the shared anim config runs. Any value the
                // config does not set is still -1 when it is copied into the builder.
                val animBuilder = NavigationLambda.animConfig
                val anim = AnimOptions()
                anim.enter = -1
                anim.exit = -1
                animBuilder.invoke(anim)
                val builder = merged.builder
                builder.b = anim.enter
                builder.c = anim.exit
                val dest = owner as Destination
                // Pop-up settings are computed only when the destination is a Graph. Other
                // destinations keep the merged options as they are.
                if (dest is Graph) {
                    val hierarchy = generateSequence<Destination>(dest, NavigationLambda.parentOf).iterator()
                    val controller = value as Controller
                    // Walks from dest itself up through parentOf and stops without any pop-up once
                    // an ancestor equals the parent of the back stack's top destination. For
                    // example, if that parent is dest's grandparent, the third step breaks. An
                    // empty back queue gives a null parent, which never matches, so the walk ends
                    // in the pop-up branch.
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            // No ancestor is the parent of the current destination: pop up to the start destination
                            val graph = controller.graph
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            // Follows startDestinationOf from the graph's start node to its last
                            // link, so nested graphs resolve to their innermost start. For
                            // example, if the start is graph G whose start is screen S, popUpToId
                            // becomes S's id. An unset graph throws first.
                            val startId = (generateSequence(
                                graph.findNode(graph.startDestinationId, true),
                                NavigationLambda.startDestinationOf,
                            ).last() as Destination).id
                            val popUpBuilder = NavigationLambda.popUpConfig
                            merged.popUpToId = startId
                            val popUpOptions = PopUpOptions()
                            popUpBuilder.invoke(popUpOptions)
                            // Only the inclusive flag is taken from the configured PopUpOptions.
                            merged.popUpInclusive = popUpOptions.inclusive
                            break
                        }
                        val ancestor = hierarchy.next()
                        val current = controller.backQueue.lastOrNull()?.destination
                        if (ancestor == current?.parent) break
                    }
                }
                return Unit
            }

            3 -> {
                val current = p1 as BackStackEntry
                // An entry without a destination yields null, and the navigator is never
                // consulted.
                val currentDestination = current.destination ?: return null
                val navOptions = value as Options
                val navigator =
                    owner as Navigator
                val dest = navigator.navigate(currentDestination, current.arguments, navOptions)
                // A null result from the navigator means nothing is shown, and the same
                // destination reuses the current entry unchanged. A different destination gets a
                // new entry whose arguments are merged from the current entry's arguments. Its
                // context, lifecycle state and view model come from the navigator state's
                // controller.
                return when {
                    dest == null -> null
                    dest == currentDestination -> current
                    else -> {
                        val navigatorState = navigator.state()
                        val args = dest.mergeArguments(current.arguments)
                        val controller = navigatorState.controller
                        EntryFactory.create(controller.context, dest, args, controller.lifecycleState(), controller.viewModel)
                    }
                }
            }

            4 -> {
                val positionProvider = value as HandlePositionProvider
                val headerView = owner as PopupWindowLayout
                // The provider is installed before refreshPosition, so the popup is repositioned
                // using it. Each call returns a new WithdrawalHolder.
                headerView.setPositionProvider(positionProvider)
                headerView.refreshPosition()
                return WithdrawalHolder()
            }

            5 -> {
                val custom = owner as TransitionTracker
                val added = value as TrackedTransition
                custom.entries.add(added)
                // The entry is added before activeState turns true, so anything reacting to the
                // flag already finds it in entries.
                custom.activeState.setValue(true)
                return y0_2(2, custom, added)
            }

            // Kinds 6 and 7 append a child graph or an animation entry to the owner's list. Each
            // returns a y0_2 built from its own kind number, 3 or 4, over the same owner and
            // element.
            6 -> {
                val binder = owner as TransitionGraph
                val newElement = value as TransitionGraph
                binder.children.add(newElement)
                return y0_2(3, binder, newElement)
            }

            7 -> {
                val binder = owner as TransitionGraph
                val newElement = value as AnimationEntry
                binder.animations.add(newElement)
                return y0_2(4, binder, newElement)
            }

            8 -> {
                val drawScope = p1 as NodeDrawScope
                // Content is drawn first, so the path painted with the brush lands on top of it.
                drawScope.drawContent()
                val path = owner as DrawPath
                val brush = value as DrawBrush
                DrawHelpers.drawPath(drawScope, path, brush, 0.0F, null, 60)
                return Unit
            }

            9 -> {
                (owner as BringIntoViewNode).requestQueue.removeRequest(value as ViewRequest)
                return Unit
            }

            10 -> {
                val x = (p1 as PackedOffset).packedValue
                val scrollLogic = owner as ScrollLogic
                // With reverseDirection, the offset is multiplied by -1 on the way in and the
                // consumed result on the way out, so callers see their own sign. For example, an
                // input of (0, 10) scrolls by (0, -10), and a result of (0, -4) comes back as (0,
                // 4).
                val x2 = if (scrollLogic.reverseDirection) PackedOffset.times(x, -1.0F) else x
                val scrollScope = value as ScrollScope
                val result = scrollLogic.performScroll(scrollScope, x2, 2)
                return PackedOffset(if (scrollLogic.reverseDirection) PackedOffset.times(result, -1.0F) else result)
            }

            11 -> {
                (p1 as Number).toLong()
                val accumulator = owner as DeltaAccumulator
                // The delta is read and zeroed before the callback runs, so anything added during
                // the callback waits for the next call instead of being lost. For example, 12.5
                // pending is passed once, and the accumulator restarts from 0.
                val delta = accumulator.pendingDelta
                accumulator.pendingDelta = 0.0f
                (value as Function1<Any?, Any?>).invoke(delta)
                return Unit
            }

            12 -> {
                val content = p1 as PlacementContext
                // Places the item at the origin of the placement scope, with the modifier's zIndex
                // deciding draw order among siblings.
                val zIndex = (value as ZIndexModifier).zIndex
                PlacementContext.placeAt(content, owner as PlaceableItem, 0, 0, zIndex)
                return Unit
            }

            13 -> {
                // Looks the index up in the StateList and hands the item to the mapper. An
                // out-of-range index throws before the mapper runs.
                val input = (p1 as Number).toInt()
                val item = (value as StateList)[input]
                return (owner as FlowerRecordIdMapper).invoke(item)
            }

            14 -> {
                val input = (p1 as Number).toInt()
                (value as StateList)[input]
                owner as FlowerRecordIdMapper
                return null
            }

            // Kinds 15, 16, 18, 20 and 21 share one shape: they index into the list or array held
            // in value, then call owner with the item. Kinds 15, 20 and 21 also pass the index as
            // the first argument.
            15 -> {
                val index = (p1 as Number).toInt()
                val item = (value as List<*>)[index]
                return (owner as FlowerProductIdMapper).invoke(index, item)
            }

            16 -> {
                val index = (p1 as Number).toInt()
                val item = (value as List<*>)[index]
                return (owner as Function1<Any?, Any?>).invoke(item)
            }

            17 -> {
                val input = (p1 as Number).toInt()
                (value as List<*>)[input]
                owner as ItemFactory
                return null
            }

            18 -> {
                val input = (p1 as Number).toInt()
                val item = (value as Array<*>)[input]
                return (owner as Function1<Any?, Any?>).invoke(item)
            }

            19 -> {
                val input = (p1 as Number).toInt()
                (value as Array<*>)[input]
                owner as ItemFactory
                return null
            }

            20 -> {
                val index = (p1 as Number).toInt()
                val item = (value as List<*>)[index]
                return (owner as Function2<Any?, Any?, Any?>).invoke(index, item)
            }

            21 -> {
                val input = (p1 as Number).toInt()
                val item = (value as Array<*>)[input]
                return (owner as Function2<Any?, Any?, Any?>).invoke(input, item)
            }

            22 -> {
                // Kinds 22 and 23 place the item at the origin on a layer. They take the layer
                // block from a LayerBlockModifier or a LayerElement.
                val `interface` = p1 as PlacementContext
                val layerBlock = (value as LayerBlockModifier).layerBlock
                PlacementContext.placeWithLayer(`interface`, owner as PlaceableItem, 0, 0, layerBlock, 4)
                return Unit
            }

            23 -> {
                val `interface` = p1 as PlacementContext
                val placementAction = (value as LayerElement).placementAction
                PlacementContext.placeWithLayer(`interface`, owner as PlaceableItem, 0, 0, placementAction, 4)
                return Unit
            }

            24 -> {
                val resolver = owner as FontResolver
                val request = value as TypefaceRequest
                val loaderHolder = resolver.loaderHolder
                val family = request.fontFamily
                val loader = loaderHolder.target as TypefaceLoader
                // A null family or a DefaultFontFamily goes to createDefault, and a
                // GenericFontFamily goes to createNamed. Any other family leaves def null, and the
                // branch then throws. Both successful results are marked cacheable.
                val def = if (family == null || family is DefaultFontFamily) {
                    TypefaceResult(loader.createDefault(request.fontWeight, request.fontStyle), true)
                } else if (family is GenericFontFamily) {
                    TypefaceResult(loader.createNamed(family, request.fontWeight, request.fontStyle), true)
                } else null

                val d =
                    def ?: throw IllegalStateException("Could not load font")
                return d
            }

            25 -> {
                val result = p1 as TypefaceResult
                val pair = owner as ObjectPair
                val synchronizedX = pair.primary as SyncLock
                val request = value as TypefaceRequest
                // Cache writes happen under the lock held in pair.primary, so concurrent
                // resolutions cannot interleave put and remove. A cacheable result is stored for
                // its request, and a non-cacheable one evicts any earlier entry for that request.
                synchronized(synchronizedX) {
                    if (result.cacheable) {
                        (pair.secondary as TypefaceCache).put(request, result)
                    } else {
                        (pair.secondary as TypefaceCache).remove(request)
                    }
                    return Unit
                }
            }

            26 -> {
                val date = p1 as TextValue
                // The callback fires only when the new TextValue is not equal to owner, so a
                // repeated value is dropped.
                if ((owner as TextValue) != date) {
                    (value as Function1<Any?, Any?>).invoke(date)
                }
                return Unit
            }

            27 -> {
                val event = (p1 as KeyInput).nativeEvent
                val res = owner as TextFieldState
                // Only a back key of type 1 while the field is in Selection state clears the
                // selection and reports the event consumed. Every other event returns false, so
                // other handlers still see it.
                return if (res.handleState() == HandleState.Selection && event.keyCode == KeyEvent.KEYCODE_BACK && KeyEvents.typeOf(event) == 1) {
                    val manager = value as SelectionManager
                    manager.deselect(null)
                    true
                } else false
            }

            28 -> {
                val beans = (p1 as KeyInput).nativeEvent
                // Events with no input device are not handled.
                val source =
                    beans.device ?: return false
                // Handles only events of type 2 from a non-virtual device with the DPAD source.
                // Up, down, left and right map to moveFocus 5, 6, 3 and 4, and its result is
                // returned.
                if (source.supportsSource(InputDevice.SOURCE_DPAD) && !source.isVirtual && KeyEvents.typeOf(beans) == 2) {
                    val binder = owner as FocusController
                    return when {
                        KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_UP, beans) -> {
                            (binder as FocusOwnerImpl).moveFocus(5)
                        }

                        KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_DOWN, beans) -> {
                            (binder as FocusOwnerImpl).moveFocus(6)
                        }

                        KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_LEFT, beans) -> {
                            (binder as FocusOwnerImpl).moveFocus(3)
                        }

                        KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_RIGHT, beans) -> {
                            (binder as FocusOwnerImpl).moveFocus(4)
                        }

                        // The center key shows the software keyboard when the field has a keyboard
                        // controller and consumes the event either way.
                        KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_CENTER, beans) -> {
                            val keyboardController = (value as TextFieldState).keyboardController
                            if (keyboardController != null) {
                                (keyboardController as n1_2).a.showSoftwareKeyboard()
                            }
                            true
                        }

                        else -> false
                    }
                }
                return false
            }

            else -> {
                // Any kind not listed above, including negative ones, lands here and builds a y0_2
                // of kind 5 from a MutableStateHolder and an InteractionEvent.
                return y0_2(5, owner as MutableStateHolder, value as InteractionEvent)
            }
        }
    }
}
