/*
 * Forwards player callbacks to handlers held by the host. Event 3 sends a command built by
 * PlayerController.d(3, null) to the controller in host.b, and event 4 calls s() on host.a. An
 * error is reported through the controller's monitor before b() is called, and t() calls b() on
 * c(). Each handler is read when its callback fires and is skipped when it is null.
 */
package app.player.listener

import android.util.Log

import com.ss.ugc.android.alpha_player.controller.PlayerController

import le.k1_2
import le.m_2

import lg.x_2

import app.dispatch2.g_2

import app.ui3.b0_2
import app.ui3.f_2

class PlayerEventListener(val host: ClickHandler) : k1_2 {

    // 3 = ready, 4 = ended
    override fun m(i: Int) {
        if (i == 3) {
            val ref: oi.a_2? = host.b
            ref?.let {
                // The cast expects host.b to wrap a PlayerController, and any other type throws
                // ClassCastException.
                val playerController = it.b as PlayerController
                playerController.k(PlayerController.d(3, null))
            }
        }
        if (i == 4) {
            val ref: b0_2? = host.a
            ref?.s()
        }
    }

    override fun l(error: m_2) {
        val ref: g_2? = host.c
        ref?.let {
            val errorInfo = "ExoPlayer on error: ${Log.getStackTraceString(error)}"
            val errorMsg = io.rong.imlib.m_2.n("mediaPlayer error, info: ", errorInfo)
            val player = it.b as PlayerController
            // monitor runs only when d is non-null, but b() below runs in either case.
            player.d?.monitor(
                false,
                player.f.a(),
                0,
                0,
                errorMsg
            )
            player.b()
        }
    }

    override fun t() {
        val ref: f_2? = host.d
        ref?.let {
            val player = it.b as PlayerController
            player.c().b()
        }
    }

    override fun w(videoSize: x_2) {
        // Each size callback overwrites the stored width and height.
        host.videoWidth = videoSize.a
        host.videoHeight = videoSize.b
    }
}
