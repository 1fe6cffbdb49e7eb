/*
 * Suspends until the flow completes, passing each value to an a_2 built from context and 1.
 */
package app.flower.ui

import android.content.Context
import androidx.slidingpanelayout.widget.a_2
import kotlinx.coroutines.flow.Flow

class CollectFlowJob<T : Any>(private val flow: Flow<T?>, private val context: Context?) {
    suspend fun collectFlow() {
        flow.collect(a_2(context, 1))
    }
}
