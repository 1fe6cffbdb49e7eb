/*
 * Collects a screen's message flow: kind 1 shows each message as a long toast in the given
 * context (as MyFlowerActivity's observeMessages does); null messages, or no context, show
 * nothing.
 */
package androidx.slidingpanelayout.widget

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

class a_2(private val context: Context?, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind == 1 && context != null && value != null) {
            Toast.makeText(context, value.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
