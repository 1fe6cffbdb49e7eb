/*
 * Stand-in for Jetpack Compose's AndroidUiDispatcher (androidx.compose.ui:ui for Android; Google's
 * repository is not reachable here, and the served Compose Multiplatform desktop ui has no Android
 * host). It runs coroutines on the Android main looper through a Handler, and its delays are
 * Handler.postDelayed, so they follow the looper's clock (Robolectric's scheduler under test).
 */
@file:OptIn(InternalCoroutinesApi::class)

package androidx.compose.ui.platform

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

class AndroidUiDispatcher private constructor(private val handler: Handler) : CoroutineDispatcher(), Delay {

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = java.lang.Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(resume, timeMillis.coerceAtLeast(0L))
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        handler.postDelayed(block, timeMillis.coerceAtLeast(0L))
        return DisposableHandle { handler.removeCallbacks(block) }
    }

    companion object {
        private var main: AndroidUiDispatcher? = null

        /** The dispatcher of the main looper; made again when the main looper changes (a new test). */
        val Main: AndroidUiDispatcher
            get() {
                val looper = Looper.getMainLooper()
                val current = main
                if (current != null && current.handler.looper == looper) return current
                return AndroidUiDispatcher(Handler(looper)).also { main = it }
            }
    }
}
