package com.dx.ttchat.compose

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dx.ttchat.TestApp

/** The Compose views shown in the activity's window, in layout order. */
internal fun composeViews(activity: Activity): List<AbstractComposeView> {
    val out = mutableListOf<AbstractComposeView>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is AbstractComposeView) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

internal fun nodes(view: AbstractComposeView): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
    view.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
    return out
}

private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: ""

/** The texts that the activity's composed content shows. */
internal fun texts(activity: Activity): List<String> =
    composeViews(activity).flatMap { v -> nodes(v).map(::text).filter { it.isNotEmpty() } }

/** Taps the middle of the first composed text equal to the label, then lets the app work; false if none. */
internal fun tap(activity: Activity, label: String): Boolean {
    for (view in composeViews(activity)) {
        val node = nodes(view).firstOrNull { text(it) == label } ?: continue
        val center = node.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        TestApp.idle(2)
        return true
    }
    return false
}

/** Types the text into the first composed text field, as the keyboard does, then lets the app work; false if none. */
internal fun type(activity: Activity, text: String): Boolean {
    for (view in composeViews(activity)) {
        val field = nodes(view).firstOrNull { SemanticsActions.SetText in it.config } ?: continue
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        TestApp.idle(1)
        return true
    }
    return false
}
