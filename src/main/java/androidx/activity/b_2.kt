/*
 * Implements one Runnable that carries many unrelated posted tasks. The constructor stores a
 * target object in b and a selector in a, and run() casts b to the type that the selector implies
 * and does that task's work. The selector must match the target's type, because every branch uses
 * an unchecked cast that throws ClassCastException on a mismatch. Branches share no state with
 * each other. Any selector outside 0 to 28 falls through to the ScheduledTask branch.
 */
package androidx.activity

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.h0_2
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.platform.o2_2
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.os.TraceCompat
import androidx.core.provider.FontsContractCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.emoji2.text.s_2
import androidx.lifecycle.Lifecycle.Event as n_2
import androidx.lifecycle.q0_2

import cn.rongcloud.wrapper.watchdog.ANRWatchDog

import com.airbnb.lottie.d0_2
import com.dx.ttchat.MyApplication
import com.dx.ttchat.activity.TrendsDetailActivity
import com.dx.ttchat.view.BannerView
import com.valmeza.etas.utils.c_2
import com.faceunity.wrapper.faceunity
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.huawei.hms.location.LocationResult
import com.huawei.hms.locationSdk.j0_2
import com.huawei.hms.locationSdk.j1_2
import com.huawei.hms.locationSdk.k0_2
import com.journeyapps.barcodescanner.CameraPreview

import analytics.EventAction
import analytics.EventCollector
import com.airbnb.lottie.utils.Logger as AnimationLogger
import beauty.SdkController
import callback.OperateCallback
import collection.IdArraySet
import collection.IdArraySetIterator
import config.RenderParams
import emoji.EmojiMetadata
import events.IterationCallback
import events.ListenerEntry
import fontmeta.MetadataReader
import kitlog.FloatUtil
import kitlog.LogLevel
import media.DeferredCall
import refresh.RefreshTrigger
import render.FaceUnitySdkHolder
import app.ui3.CallbackDispatcher
import semantics.A11yNode
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.NodeRole
import semantics.PropertyKey
import semantics.PropertyKeys
import androidx.compose.ui.semantics.ScrollAxisRange as ScrollRange
import session.CallSessionState
import state.StateTask
import strings.JoinUtil
import task.ScheduledTask
import text.SelectionRange
import androidx.compose.ui.text.AnnotatedString as StyledText
import textinput.InputCommand
import textinput.InputServiceHost

import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel
import io.rong.imkit.notification.RongNotificationManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.rtslog.RtsLogUploadManager

import java.util.concurrent.CopyOnWriteArraySet

import kotlin.jvm.internal.Ref

/** Runs one of several unrelated actions on [b], chosen by [a]. */
class b_2(@JvmField val b : Any?, @JvmField val a : Int) : Runnable {
    /**
     * The dispatch depends on a alone, and b is reinterpreted per branch, so a wrong pairing fails
     * at the cast. Any return inside a branch leaves run() entirely, not just the branch.
     */
    override fun run() {

        when (a) {
            0 -> (b as k_2).invalidateMenu()
            // Runs the runnable stored in b at most once, because the field is cleared right after
            // the call. A second run of this task then finds null and does nothing.
            1 -> (b as j_2).let {
                it.b?.run()
                it.b = null
            }

            2 -> m_2.a(b as m_2)
            3 -> (b as AndroidComposeView).let {
                // E0 is cleared before the check below, so it is already reset even when that
                // check throws.
                it.E0 = false
                // y0 must be non-null here or the !! throws NullPointerException. Only a stored
                // event whose masked action is ACTION_HOVER_EXIT is handed on to B; any other
                // action is an IllegalStateException.
                val event = it.y0!!
                if (event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw (IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString()))
                }
                it.B(event)
            }

            // Sends accessibility events for the semantics changes since the last snapshot
            4 -> (b as AndroidComposeViewAccessibilityDelegateCompat).let {
                val view = it.a
                var shouldSendDelete = false
                // q(true) runs before any semantics are read, and every comparison below uses the
                // map that n() returns afterwards.
                view.q(true)
                // When t() reports true, B is run against the current root and the previous root
                // snapshot held in field H. C does the same whenever v is set.
                if (it.t()) {
                    shouldSendDelete = true
                }
                if (shouldSendDelete) {
                    it.B(view.getSemanticsOwner().a(), it.H)
                }
                if (it.v != null) {
                    it.C(view.getSemanticsOwner().a(), it.H)
                }
                // The previous pass's scroll cells are copied out and K is emptied, so K is
                // rebuilt with cells only for nodes that still report a scroll axis range. A
                // matching old cell is reused by id instead of being recreated.
                val semanticsMap = it.n()
                val list = it.K
                val previousSemantics = ArrayList<n2_2>(list)
                list.clear()
                for (key in semanticsMap.keys) {
                    val id = (key as Number).toInt()
                    // G holds the snapshots taken at the end of the previous pass, keyed by the
                    // same ids. A missing entry means the node is new since then.
                    val previousNode = it.G.get(id) as androidx.compose.ui.platform.d0_2?
                    val currentNode = (semanticsMap.get(id) as o2_2?)?.a
                        ?: throw (IllegalStateException("no value for specified key"))
                    val virtualId = currentNode.id
                    val curProps = currentNode.unmergedConfig

                    // A node with no previous snapshot gets no change events. It gets only a text
                    // announcement through D, and only when its own unmerged config carries Text;
                    // the first element of the text list is used.
                    if (previousNode == null) {
                        for (entry in curProps as Iterable<Map.Entry<PropertyKey<*>, Any?>>) {
                            val textKey = PropertyKeys.Text
                            if (entry.key != textKey) continue
                            val text = (c_2.j(curProps, textKey) as List<StyledText>?)?.firstOrNull()
                            it.D(virtualId, text.toString())
                        }
                        continue
                    }

                    val preProps = previousNode.b
                    var propertyChanged = false
                    for (entry in curProps as Iterable<Map.Entry<PropertyKey<*>, Any?>>) {
                        var newScrollNode = false
                        if (entry.key == PropertyKeys.HorizontalScrollAxisRange ||
                            entry.key == PropertyKeys.VerticalScrollAxisRange
                        ) {
                            // The cell for this id is looked up among the previous cells. When a
                            // fresh n2_2 has to be made, the entry is marked new so it is
                            // processed below even if its value is unchanged.
                            val scrollNode = previousSemantics.find { node -> node.a == id }
                                ?: n2_2(list, id).also { newScrollNode = true }
                            list.add(scrollNode)
                        }

                        // An entry whose value equals the previous snapshot's value is skipped.
                        // Each branch below therefore reacts only to a real change or to a
                        // first-time scroll cell.
                        if (!newScrollNode && entry.value == c_2.j(preProps, entry.key)) {
                            continue
                        }
                        when (val propertyKey = entry.key) {
                            PropertyKeys.Text -> {
                                // Only the first element of each text list is compared, so changes
                                // to later elements never reach D.
                                val old = (c_2.j(preProps, PropertyKeys.Text) as List<StyledText>?)?.firstOrNull()
                                val new = (c_2.j(curProps, PropertyKeys.Text) as List<StyledText>?)?.firstOrNull()
                                if (old != new) {
                                    it.D(virtualId, new.toString())
                                }
                            }

                            PropertyKeys.PaneTitle -> {
                                val value = entry.value as String
                                // H with 8 is sent only when the title already existed before. A
                                // title that appears for the first time is announced in the
                                // pane-title pass after this loop.
                                if (preProps.props.containsKey(PropertyKeys.PaneTitle)) {
                                    it.H(id, 8, value)
                                }
                            }

                            PropertyKeys.StateDescription, PropertyKeys.ToggleableState -> {
                                // The state keys and the progress range key all send the same pair
                                // of notifications for the virtual id from A: first change type
                                // 64, then 0.
                                AndroidComposeViewAccessibilityDelegateCompat.G(it, it.A(id), 2048, 64, 8)
                                AndroidComposeViewAccessibilityDelegateCompat.G(it, it.A(id), 2048, 0, 8)
                            }
                            PropertyKeys.ProgressBarRangeInfo -> {
                                AndroidComposeViewAccessibilityDelegateCompat.G(it, it.A(id), 2048, 64, 8)
                                AndroidComposeViewAccessibilityDelegateCompat.G(it, it.A(id), 2048, 0, 8)
                            }

                            PropertyKeys.Selected -> {
                                // Only a node whose merged role has value 4 takes the selection
                                // path. Any other role falls back to the same 64-then-0 pair used
                                // for state changes.
                                val role = c_2.j(currentNode.mergedConfig(), PropertyKeys.Role) as NodeRole?
                                if (role != null && role.value == 4) {
                                    if (c_2.j(currentNode.mergedConfig(), PropertyKeys.Selected) == true) {
                                        // The event built by i with type 4 is filled from a fresh
                                        // A11yNode over the current unmerged config. Its merged
                                        // config supplies the joined content descriptions and
                                        // texts, and each is set only when present.
                                        val event = it.i(it.A(id), 4)
                                        val newNode = A11yNode(currentNode.owner, true,
                                                            currentNode.layoutNode,
                                                            curProps)

                                        val descriptions = c_2.j(newNode.mergedConfig(), PropertyKeys.ContentDescription) as List<*>?
                                        val contentDesc = if (descriptions != null) JoinUtil.join("", descriptions) else null
                                        val texts = c_2.j(newNode.mergedConfig(), PropertyKeys.Text) as List<*>?
                                        val title = if (texts != null) JoinUtil.join("", texts) else null
                                        if (contentDesc != null) {
                                            event.setContentDescription(contentDesc)
                                        }
                                        if (title != null) {
                                            event.getText().add(title)
                                        }
                                        it.E(event)
                                    } else {
                                        // A role-4 node that was deselected sends only the plain
                                        // notification with change type 0.
                                        AndroidComposeViewAccessibilityDelegateCompat.G(it, it.A(id), 2048, 0, 8)
                                    }
                                } else {
                                    AndroidComposeViewAccessibilityDelegateCompat.G(it, it.A(id), 2048, 64, 8)
                                    AndroidComposeViewAccessibilityDelegateCompat.G(it, it.A(id), 2048, 0, 8)
                                }
                            }

                            PropertyKeys.ContentDescription -> {
                                // F receives the new description list unchanged, with change type
                                // 4.
                                it.F(it.A(id), 2048, 4, entry.value as List<String>)
                            }

                            PropertyKeys.EditableText -> {
                                // Only a node that still offers the SetText action is treated as
                                // an editable field. Otherwise the change is reported through G
                                // with change type 2.
                                if (curProps.props.containsKey(ActionKeys.SetText)) {
                                    val oldText: CharSequence =
                                        c_2.j(preProps, PropertyKeys.EditableText) as StyledText? ?: ""
                                    val newText: CharSequence =
                                        c_2.j(curProps, PropertyKeys.EditableText) as StyledText? ?: ""
                                    val text = AndroidComposeViewAccessibilityDelegateCompat.N(newText)
                                    val oldLength = oldText.length
                                    val newLength = newText.length
                                    val minLength = oldLength.coerceAtMost(newLength)
                                    // i counts the common prefix and j the common suffix. The
                                    // suffix is limited to minLength - i so the two never overlap.
                                    // Example: old "hello" and new "help!" give i = 3 and j = 0,
                                    // so 2 characters are removed and 2 added at index 3. Old "aa"
                                    // and new "aaa" give i = 2 and j = 0, so 0 are removed and 1
                                    // is added at index 2.
                                    var i = 0
                                    while (i < minLength && oldText[i] == newText[i]) i++
                                    var j = 0
                                    while (j < minLength - i &&
                                        oldText[oldLength - 1 - j] ==
                                        newText[newLength - 1 - j]
                                    ) {
                                        j++
                                    }
                                    val oldTextChange = oldLength - j - i
                                    val newTextChange = newLength - j - i
                                    val oldNode = previousNode.a
                                    // A password toggle is judged by comparing the merged configs
                                    // of the old and current node. It counts only when the old
                                    // node's unmerged config had SetText.
                                    val becamePassword =
                                        oldNode.unmergedConfig.props.containsKey(ActionKeys.SetText) &&
                                            !oldNode.mergedConfig().props.containsKey(PropertyKeys.Password) &&
                                            currentNode.mergedConfig().props.containsKey(PropertyKeys.Password)
                                    val becameNotPassword =
                                        oldNode.unmergedConfig.props.containsKey(ActionKeys.SetText) &&
                                            oldNode.mergedConfig().props.containsKey(PropertyKeys.Password) &&
                                            !currentNode.mergedConfig().props.containsKey(PropertyKeys.Password)
                                    // An ordinary edit sends a text-change event with the start
                                    // index, removed and added counts, and the before text. A
                                    // password toggle instead sends the event that j builds with
                                    // indices 0 and 0 and the new length, so no diff of hidden
                                    // text is reported.
                                    val event = if (!becamePassword && !becameNotPassword) {
                                        it.i(it.A(id), 16).also { textEvent ->
                                            textEvent.setFromIndex(i)
                                            textEvent.setRemovedCount(oldTextChange)
                                            textEvent.setAddedCount(newTextChange)
                                            textEvent.setBeforeText(oldText)
                                            textEvent.getText().add(text)
                                        }
                                    } else {
                                        it.j(it.A(id), 0, 0, newLength, text)
                                    }
                                    // The class name is set on whichever event was built, before
                                    // it is sent.
                                    event.setClassName("android.widget.EditText")
                                    it.E(event)
                                    // After a password toggle, the same event object is sent a
                                    // second time with its indices taken from the selection. The
                                    // packed Long holds the start in its upper 32 bits and the end
                                    // in its lower 32, so (3L shl 32) or 7 gives from 3 and to 7.
                                    if (becamePassword || becameNotPassword) {
                                        val range = (curProps.get(PropertyKeys.TextSelectionRange) as SelectionRange).packedValue
                                        event.setFromIndex((range shr 32).toInt())
                                        event.setToIndex((range and 0xffffffffL).toInt())
                                        it.E(event)
                                    }
                                } else {
                                    AndroidComposeViewAccessibilityDelegateCompat.G(it,
                                        it.A(id), 2048, 2, 8)
                                }
                            }

                            PropertyKeys.TextSelectionRange -> {
                                // A missing editable text counts as empty. The length passed to j
                                // is then 0, and the selection is still reported.
                                val currentText = (c_2.j(curProps, PropertyKeys.EditableText) as StyledText?)
                                    ?.text ?: ""

                                val textSelectionRange = curProps.get(PropertyKeys.TextSelectionRange) as SelectionRange
                                val virtualViewId = it.A(id)
                                val packedRange = textSelectionRange.packedValue
                                // The selection start and end are unpacked the same way as above:
                                // the upper 32 bits first, then the lower 32.
                                val event = it.j(
                                    virtualViewId,
                                    (packedRange shr 32).toInt(),
                                    (packedRange and 0xffffffffL).toInt(),
                                    currentText.length,
                                    AndroidComposeViewAccessibilityDelegateCompat.N(currentText)
                                )
                                it.E(event)
                                it.I(virtualId)
                            }

                            PropertyKeys.HorizontalScrollAxisRange, PropertyKeys.VerticalScrollAxisRange -> {
                                // The !! below holds because this same entry already added the
                                // cell for this id to K at the top of the loop, before the
                                // unchanged-value check.
                                it.w(currentNode.layoutNode)
                                val cell : n2_2 = ( it.K.find { it.a == id })!!
                                // Both axis ranges are refreshed from the current config,
                                // whichever axis changed. Reads are observed with L and an h0_2
                                // callback only while the cell's list b still contains the cell.
                                cell.e = c_2.j(curProps, PropertyKeys.HorizontalScrollAxisRange) as ScrollRange?
                                cell.f = c_2.j(curProps, PropertyKeys.VerticalScrollAxisRange) as ScrollRange?
                                if (cell.b.contains(cell)
                                ) {
                                    view.getSnapshotObserver().observeReads(cell, it.L, h0_2(cell, it))
                                }
                            }

                            PropertyKeys.Focused -> {
                                // Gaining focus also sends an event of type 8 built by i. A change
                                // in either direction then sends the plain notification.
                                if (entry.value as Boolean) {
                                    it.E(it.i(it.A(virtualId), 8))
                                }
                                AndroidComposeViewAccessibilityDelegateCompat.G(it, it.A(virtualId), 2048, 0, 8)
                            }

                            else -> {
                                // CustomActions are compared by their labels only. Two lists with
                                // equal label sets count as unchanged, so reordering them or
                                // replacing their actions sends nothing. A list appearing for the
                                // first time counts as a change only when it is non-empty.
                                if (propertyKey == ActionKeys.CustomActions) {
                                    val new = curProps.get(ActionKeys.CustomActions) as List<*>
                                    val old = c_2.j(preProps, ActionKeys.CustomActions) as List<*>?
                                    if (old == null) {
                                        if (new.isNotEmpty()) {
                                            propertyChanged = true
                                        }
                                        continue
                                    }
                                    // The lists count as unchanged when they hold the same set of labels
                                    val newLabels = LinkedHashSet<Any?>()
                                    for (action in new) {
                                        newLabels.add((action as LabeledAction).label)
                                    }
                                    val oldLabels = LinkedHashSet<Any?>()
                                    for (action in old) {
                                        oldLabels.add((action as LabeledAction).label)
                                    }
                                    if (newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels)) {
                                        propertyChanged = false
                                        continue
                                    }
                                } else if (entry.value is LabeledAction) {
                                    // A single action counts as unchanged when it is the same
                                    // instance, or when the old value is a LabeledAction with an
                                    // equal label and the two actions are both null or both
                                    // non-null. Example: label "Copy" with an action replacing
                                    // label "Copy" without one is a change.
                                    val newAction = entry.value as LabeledAction
                                    val old = c_2.j(preProps, propertyKey)
                                    val unchanged =
                                        if (newAction !== old) {
                                            old is LabeledAction &&
                                                newAction.label == old.label &&
                                                (newAction.action != null || old.action == null) &&
                                                (newAction.action == null || old.action != null)
                                        } else
                                            true
                                    if (unchanged) {
                                        propertyChanged = false
                                        continue
                                    }
                                }
                                // Any other changed key, and any action change not ruled out
                                // above, marks the node as changed.
                                propertyChanged = true
                            }
                        }

                    }
                    if(!propertyChanged){
                        // A key that was present before but is missing from the current merged
                        // config also counts as a change, so removing a property still triggers
                        // the notification.
                        propertyChanged = (preProps as Iterable<Map.Entry<PropertyKey<*>, Any?>>).any { preProp ->
                            !currentNode.mergedConfig().props.containsKey(preProp.key)
                        }
                    }
                    // At most one window-content-changed notification is sent per node in this
                    // pass, however many of its keys changed.
                    if (propertyChanged
                    ) {
                        AndroidComposeViewAccessibilityDelegateCompat.G(
                            it, it.A(id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, 0, 8)
                    }
                }

                // A holds the ids that had a pane title at the end of the last pass. Ids whose
                // node no longer exists or lost its title are collected here and announced through
                // H with 32. The title comes from the old snapshot in G, or is null when no
                // snapshot exists.
                val newSemanticsWithoutText = IdArraySet(0)
                val previousSemanticsIds = it.A
                for (key in IdArraySetIterator(previousSemanticsIds)) {
                    val id = (key as Number).toInt()
                    val node = (it.n().get(id) as o2_2?)?.a
                    if(
                    node != null &&
                    node.mergedConfig().props.containsKey(PropertyKeys.PaneTitle)
                    ) continue
                    newSemanticsWithoutText.add(id)
                    val textNode = (it.G.get(id) as androidx.compose.ui.platform.d0_2?)?.b

                    val text = if (textNode != null) {
                        c_2.j(
                            textNode, PropertyKeys.PaneTitle) as String?
                    } else null
                    it.H(id, 32, text)
                }
                // Removal from A waits until the iteration over A has finished, and it runs from
                // the last collected id back to the first.
                for (i in newSemanticsWithoutText.itemCount - 1 downTo 0) {
                    previousSemanticsIds.remove(newSemanticsWithoutText.items[i])
                }
                // G is rebuilt from scratch so the next pass compares against this pass's nodes. A
                // titled id is announced through H with 16 only when add() reports it as new to A,
                // so a title that persists is not announced again.
                it.G.clear()
                for (e in it.n().entries) {
                    val node = (e.value as o2_2).a
                    if (node.mergedConfig().props.containsKey(PropertyKeys.PaneTitle) &&
                            previousSemanticsIds.add(e.key)) {
                        it.H(
                            (e.key as Number).toInt(),
                            16,
                            (e.value as o2_2).a.unmergedConfig.get(
                                PropertyKeys.PaneTitle
                            ) as String
                        )
                    }
                    it.G.put(
                        e.key,
                        androidx.compose.ui.platform.d0_2(
                            (e.value as o2_2).a,
                            it.n()
                        )
                    )
                }
                it.H = androidx.compose.ui.platform.d0_2(
                    it.a.getSemanticsOwner().a(),
                    it.n()
                )
                it.I = false

            }

            5 -> (b as s_2).let { fontRequestEmojiCompatConfig: s_2 ->
                synchronized(fontRequestEmojiCompatConfig.d) {
                    // When h is null the work is abandoned. The return leaves run() and releases
                    // lock d on the way out. Every later access to h takes the same lock.
                    if (fontRequestEmojiCompatConfig.h == null) return
                }
                try {
                    // c() performs the font fetch. Any result code other than 0 becomes a
                    // RuntimeException, which the catch below reports through onFailed.
                    val requestFontResult = fontRequestEmojiCompatConfig.c()
                    val resultCode = requestFontResult.getResultCode()

                    if (resultCode == 2) {
                        // Only the lock is taken for this result code
                        synchronized(fontRequestEmojiCompatConfig.d) {}
                    }
                    if (resultCode != 0) {
                        throw (RuntimeException("fetchFonts result is not OK. ($resultCode)"))
                    }
                    // Both the built typeface and the memory-mapped font file are required, and if
                    // either is null the load fails. Each trace section is closed in its own
                    // finally, so the sections end in reverse order even when reading the metadata
                    // throws.
                    val metadata = try {
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val buildTypeface = FontsContractCompat.buildTypeface(
                            fontRequestEmojiCompatConfig.a, null, arrayOf(requestFontResult))
                        val byteBufferMmap = TypefaceCompatUtil.mmap(
                            fontRequestEmojiCompatConfig.a, null, requestFontResult.getUri())
                        if (byteBufferMmap == null || buildTypeface == null) {
                            throw (RuntimeException("Unable to open file."))
                        }
                        try {
                            TraceCompat.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(buildTypeface, MetadataReader.read(byteBufferMmap))
                        } finally {
                            TraceCompat.endSection()
                        }
                    } finally {
                        TraceCompat.endSection()
                    }
                    synchronized(fontRequestEmojiCompatConfig.d) {
                        // h is re-read under the lock and may be null by now, in which case the
                        // metadata is dropped. b() runs after notification on both the success
                        // path and the failure path.
                        fontRequestEmojiCompatConfig.h?.onLoaded(metadata)
                    }
                    fontRequestEmojiCompatConfig.b()
                } catch (error: Throwable) {
                    // Every Throwable is caught here, including those from c() and from reading
                    // the metadata, and it is reported once to h if h is still present.
                    synchronized(fontRequestEmojiCompatConfig.d) {
                        fontRequestEmojiCompatConfig.h?.onFailed(error)
                    }
                    fontRequestEmojiCompatConfig.b()
                }
            }

            6 -> (b as q0_2).let {
                val owner: q0_2 = it
                // ON_PAUSE is dispatched through f only when counter b is zero, and c records that
                // this happened. ON_STOP needs both a zero counter a and c set. Example: b = 0 and
                // a = 1 dispatches only ON_PAUSE.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(n_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.f(n_2.ON_STOP)
                    owner.d = true
                }
            }

            7 -> ANRWatchDog.a(b as ANRWatchDog)

            8 -> (b as d0_2<Any?>).let { task ->
                val result = task.d ?: return
                val value = result.a
                if (value != null) {
                    synchronized(task) {
                        // Listeners are iterated over a copy taken under the task's lock, so a
                        // listener that changes the list during its callback does not disturb the
                        // loop.
                        for (listener in ArrayList(task.a)) {
                            listener.onResult(value)
                        }
                    }
                    return
                }
                val error = result.b
                // With a null value, the error is delivered to the listeners in b. Only when there
                // are none is it logged as a warning instead.
                synchronized(task) {
                    val listeners = ArrayList(task.b)
                    if (!listeners.isEmpty()) {
                        for (listener in listeners) {
                            listener.onResult(error)
                        }
                        return
                    }
                    AnimationLogger.warning("Lottie encountered an error but no failure listener was added:", error)
                }
            }

            9 -> (b as MyApplication<*>).let {
                val context = MyApplication.appContext
                val sessionState = CallSessionState.getInstance()
                val logLevel = LogLevel.ERROR
                val sdkInstance = SdkController.instance
                FloatUtil.logLevel = logLevel
                val renderCore = FaceUnitySdkHolder.renderCore
                FloatUtil.debug("KIT_SDKController", "fuSetLogLevel    level:4")
                faceunity.fuSetLogLevel(4)
                val auth = com.valmeza.etas.utils.b_2.a()
                val callback = OperateCallback(sessionState, 20)
                // The callback is stored in SdkController before the initialization check, so both
                // branches below complete through the same object.
                SdkController.operateCallback = callback
                val initResult = faceunity.fuIsLibraryInit()
                FloatUtil.debug(
                    "KIT_SDKController",
                    androidx.activity.result.c_2.y(initResult, "fuIsLibraryInit  res:", "  return:")
                        .append(initResult == 1).toString()
                )
                // When the native library is already initialized, setup is skipped and the
                // callback completes at once with 200.
                if (initResult == 1) {
                    callback.onComplete(200)
                } else {
                    val version = faceunity.fuGetVersion()
                    FloatUtil.debug("KIT_SDKController", "fuGetVersion  res:$version  ")
                    FloatUtil.info("KIT_SDKController", "fuSetup    auth:1243")
                    // fuSetup returning 0 takes the failure path and releases the holder. Any
                    // other result completes through the stored callback, which is read again with
                    // a safe call.
                    if (faceunity.fuSetup(ByteArray(0), auth) == 0) {
                        if (SdkController.operateCallback != null) {
                            Log.w("", "FURenderer registerFURender  onFail")
                        }
                        FaceUnitySdkHolder.release()
                    } else {
                        SdkController.operateCallback?.onComplete(200)
                    }
                }
            }

            10 -> j0_2.e(b as k0_2)
            11 -> j1_2.e(b as LocationResult)
            12 -> (b as BannerView).let {
                // The handler is null while the view is detached. The slideshow then stops,
                // because nothing is posted again.
                if (it.getHandler() != null) {
                    val viewPager = it.viewPager
                    try {
                        // The next index wraps modulo items.size + 2. With 3 items the positions
                        // run from 0 to 4, and position 4 moves to 0.
                        viewPager.setCurrentItem(
                            (viewPager.getCurrentItem() + 1)
                                    % (it.items.size + 2)
                        )
                    }  catch (e: Exception) {
                    }
                    // The next run is posted 3000 ms later, even when the page change threw,
                    // because that exception is swallowed above.
                    it.getHandler().postDelayed(BannerView.obtainRunnable(it), 3000L)
                }
            }

            13 -> (b as CountDownTask).let { phaser: CountDownTask ->
                synchronized(phaser.lock) {
                    // All steps run under the lock, so the decrement and the checks cannot
                    // interleave with another run. A task that is already done ignores further
                    // runs.
                    if (phaser.done) return@synchronized
                    val remaining: Long = phaser.pendingCount - 1
                    phaser.pendingCount = remaining
                    // Example: with pendingCount 2, the first run leaves 1 and returns. The second
                    // run reaches 0 and calls complete(). A further run while done is still false
                    // drives the count to -1 and records an IllegalStateException as the failure
                    // instead.
                    if (remaining > 0) return@synchronized
                    if (remaining < 0) {
                        val illegalStateException =  IllegalStateException()
                        // The inner lock is on the same object the thread already holds, and JVM
                        // monitors are reentrant, so it does not block.
                        synchronized(phaser.lock) {
                            phaser.failure = illegalStateException
                        }
                        return@synchronized
                    }
                    phaser.complete()
                }
            }
            14 -> (b as TrendsDetailActivity).let {
                it.binding.statusIcon.setImageResource(2131231254)
                it.binding.statusView.setVisibility(0)
            }

            15 -> IMCenter.a(b as IMCenter)
            16 -> MessageViewModel.b(b as MessageViewModel)
            17 -> RongNotificationManager.a(b as RongNotificationManager)
            18 -> RongUserInfoManager.a(b as RongUserInfoManager)

            19 -> RtsLogUploadManager.a(b as RtsLogUploadManager)

            20 -> (b as RenderParams).refresh()
            21 -> (b as EventCollector).let {
                // The event with code 1028 is sent before any holder is marked released.
                it.sendEvent(it.currentEventTime(), 1028, EventAction(7))
                val listenerSet = it.listenerSet
                val holders = listenerSet.holders as CopyOnWriteArraySet<*>
                // Each holder is marked released. When a holder still owes a finished event, its
                // accumulated flags are built and passed with its listener to the set's finished
                // callback. Afterwards the holders are cleared and the set itself is marked
                // released.
                for (holder in holders) {
                    val entry = holder as ListenerEntry
                    entry.released = true
                    if (entry.needsFinishedEvent) {
                        val flags = entry.flagsBuilder.build()
                        val listener = entry.listener
                        (listenerSet.finishedEvent as IterationCallback).invoke(listener, flags)
                    }
                }
                holders.clear()
                listenerSet.released = true
            }

            22 -> (b as SphericalGLSurfaceView).let {
                val surface = it.h
                // Every listener's player has its output surface cleared before the texture and
                // surface are released, so no player still holds the surface when it is released.
                if (surface != null) {
                    for (listener in it.a) {
                        listener.player.setOutputSurface(null as Surface?)
                    }
                }
                val surfaceTexture = it.g
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Both fields are nulled, so a later run finds nothing to release and skips both
                // release steps.
                it.g = null as SurfaceTexture?
                it.h = null as Surface?
            }

            23 -> (b as DeferredCall).receiver.execute()

            24 -> (b as InputServiceHost).let {
                it.pendingCommandsTask = null
                val restartRequest = Ref.ObjectRef<Boolean?>()
                val keyboardRequest = Ref.ObjectRef<Boolean?>()
                val commands = it.commands
                val size = commands.size
                // Commands are folded in order into two nullable requests. Ordinal 0 asks for a
                // restart and a shown keyboard, and ordinal 1 for neither. Ordinals 2 and 3 change
                // only the keyboard request, setting it true only for ShowKeyboard, and they are
                // ignored once an ordinal 1 has set the restart request to false. Example: ordinal
                // 1 then ShowKeyboard leaves both requests false.
                if (size > 0) {
                    val content = commands.content
                    var index = 0
                    do {
                        val command = content[index] as InputCommand
                        val ordinal = command.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if ((ordinal == 2 || ordinal == 3) && restartRequest.element != false) {
                                    keyboardRequest.element = command == InputCommand.ShowKeyboard
                                }
                            } else {
                                restartRequest.element = false
                                keyboardRequest.element = false
                            }
                        } else {
                            restartRequest.element = true
                            keyboardRequest.element = true
                        }
                    } while (++index < size)
                }
                // The queue is emptied whatever it held, so each command is acted on only once.
                commands.clear()
                val record = it.inputBridge
                // A true restart request restarts input before the keyboard is shown or hidden,
                // and a false one restarts it afterwards. When no ordinal 0 or 1 was seen, input
                // is not restarted, and a null keyboard request leaves the keyboard untouched.
                if (restartRequest.element == true) {
                    ((record.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(record.view as View)
                }
                val showKeyboard = keyboardRequest.element
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        (record.keyboardController as SoftwareKeyboardControllerCompat).show()
                    } else {
                        (record.keyboardController as SoftwareKeyboardControllerCompat).hide()
                    }
                }
                if (restartRequest.element == false) {
                    ((record.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(record.view as View)
                }
            }

            // Pausing and then resuming restarts the preview, and this happens only while the
            // preview is active. An inactive preview is left alone.
            25 -> ((b as CallbackDispatcher).preview as CameraPreview).let { if (it.isPreviewActive()) { it.pause(); it.resume() } }

            26 -> (b as RefreshTrigger).refresher.let {
                // The pending flag is cleared before refresh() is called, so it is already false
                // while the refresh runs.
                it.pending = false
                it.refresh()
            }

            27 -> StateTask.execute(b as StateTask)
            28 -> (b as CallSessionState).let {
                // Records the id of whichever thread executes this runnable, so the stored value
                // depends on where the task was posted.
                val currentThreadId = Thread.currentThread().getId()
                it.threadId = currentThreadId
            }

            else -> (b as ScheduledTask).fire()
        }
    }
}
