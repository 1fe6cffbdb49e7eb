/*
 * Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (androidx.compose.ui:ui
 * for Android; the served desktop artifacts have none), with the members the app's merged classes
 * call under their short names. It turns the semantics tree of an AndroidComposeView into
 * accessibility events sent through the view's parent: A maps a semantics id to a virtual view id
 * (the root is the host view), i/j make events, E sends one while accessibility is on, F/G send
 * an event for a virtual view, H sends pane changes, B walks the tree for structure changes, and
 * n lists the current nodes. The fields hold the state kept between checks: G the node copies of
 * the last check, H the root copy, K the scroll observations, A the ids of the panes shown, I the
 * flag of a running check, v the content-capture log (null while content capture is off).
 */
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import collection.IdArraySet
import semantics.A11yNode
import semantics.NodeLayout
import semantics.PropertyKeys

class AndroidComposeViewAccessibilityDelegateCompat(@JvmField val a: AndroidComposeView) : AccessibilityDelegateCompat() {
    /** Ids of the panes currently shown. */
    @JvmField var A: IdArraySet = IdArraySet(0)

    /** Node copies from the last check, by semantics id. */
    @JvmField var G: MutableMap<Int, d0_2> = LinkedHashMap()

    /** The root as it was at the last check. */
    @JvmField var H: d0_2 = d0_2(a.getSemanticsOwner().a(), emptyMap())

    /** Set while a semantics check is pending or running. */
    @JvmField var I: Boolean = false

    /** Scroll observations of the scrollable nodes. */
    @JvmField val K: MutableList<n2_2> = ArrayList()

    /** Called by the snapshot observer when a watched scroll value changes. */
    @JvmField val L: (n2_2) -> Unit = { scope -> sendScrollEventIfNeeded(scope) }

    /** Content-capture log: ids of nodes reported appeared; null while content capture is off. */
    @JvmField var v: MutableList<Int>? = null

    private val accessibilityManager: AccessibilityManager? =
        a.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    /** Whether accessibility services are on for this view. */
    fun t(): Boolean = accessibilityManager?.isEnabled == true

    /** The current semantics nodes by id, with their bounds. */
    fun n(): Map<Int, o2_2> {
        val out = LinkedHashMap<Int, o2_2>()
        for ((id, node) in a.getSemanticsOwner().nodes()) {
            out[id] = o2_2(node, Rect(0, 0, a.width, a.height))
        }
        return out
    }

    /** The virtual view id of a semantics node: the root is the host view itself. */
    fun A(id: Int): Int = if (id == a.getSemanticsOwner().root.id) View.NO_ID else id

    /** Makes an event of the given type for a virtual view. */
    fun i(virtualViewId: Int, eventType: Int): AccessibilityEvent {
        val event = AccessibilityEvent.obtain(eventType)
        event.isEnabled = true
        event.className = "android.view.View"
        event.packageName = a.context.packageName
        event.setSource(a, virtualViewId)
        val node = n()[if (virtualViewId == View.NO_ID) a.getSemanticsOwner().root.id else virtualViewId]
        if (node != null) {
            event.isPassword = node.a.unmergedConfig.props.containsKey(PropertyKeys.Password)
        }
        return event
    }

    /** Makes a selection-change event for editable text. */
    fun j(virtualViewId: Int, fromIndex: Int?, toIndex: Int?, itemCount: Int?, text: CharSequence?): AccessibilityEvent {
        val event = i(virtualViewId, AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED)
        if (fromIndex != null) event.fromIndex = fromIndex
        if (toIndex != null) event.toIndex = toIndex
        if (itemCount != null) event.itemCount = itemCount
        if (text != null) event.text.add(text)
        return event
    }

    /** Sends an event through the view's parent while accessibility is on. */
    fun E(event: AccessibilityEvent): Boolean {
        if (!t()) return false
        val parent = a.parent ?: return false
        return parent.requestSendAccessibilityEvent(a, event)
    }

    /** Sends an event for a virtual view, with an optional content change type and description. */
    fun F(virtualViewId: Int, eventType: Int, contentChangeType: Int?, contentDescription: List<String>?): Boolean {
        if (virtualViewId == Int.MIN_VALUE || !t()) return false
        val event = i(virtualViewId, eventType)
        if (contentChangeType != null) event.contentChangeTypes = contentChangeType
        if (contentDescription != null) event.contentDescription = contentDescription.joinToString(",")
        return E(event)
    }

    /** Sends the title change of a pane. */
    fun H(semanticsNodeId: Int, contentChangeType: Int, title: String?) {
        val event = i(A(semanticsNodeId), AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        event.contentChangeTypes = contentChangeType
        if (title != null) event.text.add(title)
        E(event)
    }

    /** Reports a node's text to the content-capture log. */
    fun D(virtualId: Int, text: String) {
        v?.add(virtualId)
    }

    /** Ends the text traversal of a node: a pending traversal event of another node is dropped. */
    fun I(semanticsNodeId: Int) {
        if (traversedNodeId != semanticsNodeId) traversedNodeId = null
    }

    private var traversedNodeId: Int? = null

    /** Tells accessibility that the subtree of a layout node changed. */
    fun w(layoutNode: NodeLayout) {
        F(A(layoutNode.id), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
            AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE, null)
    }

    /** Sends a structure change where the children of a node differ from the copy of the last check. */
    fun B(newNode: A11yNode, oldNode: d0_2) {
        val current = n()
        val newChildren = LinkedHashSet<Int>()
        for (child in newNode.children) {
            if (!current.containsKey(child.id)) continue
            if (!oldNode.c.contains(child.id)) {
                w(newNode.layoutNode)
                return
            }
            newChildren.add(child.id)
        }
        for (id in oldNode.c) {
            if (!newChildren.contains(id)) {
                w(newNode.layoutNode)
                return
            }
        }
        for (child in newNode.children) {
            val copy = G[child.id]
            if (current.containsKey(child.id) && copy != null) B(child, copy)
        }
    }

    /** Logs to content capture the nodes that appeared since the last check. */
    fun C(newNode: A11yNode, oldNode: d0_2) {
        val log = v ?: return
        for (child in newNode.children) {
            if (!oldNode.c.contains(child.id)) log.add(child.id)
            val copy = G[child.id]
            if (copy != null) C(child, copy)
        }
    }

    /** Sends a scroll event when an observed node's scroll position changed. */
    fun sendScrollEventIfNeeded(scope: n2_2) {
        if (!scope.b.contains(scope)) return
        val x = scope.e?.value?.invoke()
        val y = scope.f?.value?.invoke()
        val oldX = scope.c
        val oldY = scope.d
        val moved = (x != null && oldX != null && x != oldX) || (y != null && oldY != null && y != oldY)
        if (moved) {
            val event = i(A(scope.a), AccessibilityEvent.TYPE_VIEW_SCROLLED)
            val h = scope.e
            val vr = scope.f
            if (h != null && x != null) {
                event.scrollX = x.toInt()
                event.maxScrollX = h.maxValue().toInt()
            }
            if (vr != null && y != null) {
                event.scrollY = y.toInt()
                event.maxScrollY = vr.maxValue().toInt()
            }
            E(event)
        }
        if (x != null) scope.c = x
        if (y != null) scope.d = y
    }

    companion object {
        /** Sends an event for a virtual view with no content description (mask bit 8: left out). */
        @JvmStatic
        fun G(delegate: AndroidComposeViewAccessibilityDelegateCompat, virtualViewId: Int, eventType: Int,
              contentChangeType: Int?, mask: Int): Boolean =
            delegate.F(virtualViewId, eventType, contentChangeType, null)

        /** Cuts text to the length an accessibility event may carry. */
        @JvmStatic
        fun N(text: CharSequence?): CharSequence? {
            if (text == null || text.isEmpty() || text.length <= 100000) return text
            var end = 100000
            if (Character.isHighSurrogate(text[end - 1]) && Character.isLowSurrogate(text[end])) end--
            return text.subSequence(0, end)
        }
    }
}
