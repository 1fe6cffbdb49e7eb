/*
 * Passes each outgoing RTC video frame through the FaceUnity session held in the CallStateHolder
 * and swaps in the rendered texture id. A frame first passes early-return checks on the holder:
 * ready, a missing session, and a status countdown. The frame's rotation is then copied into the
 * session's camera facing and rotation fields. Queued session tasks run under taskLock, and the
 * tracking count for the current detect mode is polled. When the session is enabled, the frame is
 * rendered last. The same input object is always returned, changed only in its textureId.
 */
package com.dx.ttchat.callplus

import android.util.Log

import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener
import cn.rongcloud.rtc.base.RCRTCVideoFrame

import com.faceunity.wrapper.faceunity

class FaceUnityFrameListener(val state: CallStatusHolder) : IRCRTCVideoOutputFrameListener() {
    override fun processVideoFrame(input: RCRTCVideoFrame): RCRTCVideoFrame {
        val rotation = input.rotation
        val w = input.width
        val h = input.height

        if (state.ready) return input

        val sess = state.session ?: return input

        // status counts frames to skip, one per call. With status 3, the next three frames pass
        // through untouched and the fourth is processed.
        if (state.status > 0) {
            state.status--
            return input
        }

        sess.rotation = rotation
        val defaultRot = dd.g_2.CCROT90_FLIPHORIZONTAL
        // Only 270 and 90 update the facing and rotations. Any other rotation keeps whatever an
        // earlier frame set, though sess.rotation is still updated above.
        when (rotation) {
            270 -> {
                sess.cameraFacing = dd.a_2.CAMERA_FRONT
                sess.rotationFront = defaultRot
                sess.rotationBack = defaultRot
                sess.rotationOther = dd.g_2.CCROT270
            }
            90 -> {
                sess.cameraFacing = dd.a_2.CAMERA_BACK
                sess.rotationBack = dd.g_2.CCROT90
                sess.rotationFront = dd.g_2.CCROT90
                sess.rotationOther = defaultRot
            }
        }

        val img = input.data
        var tex = input.textureId

        // 대기 중인 작업 실행
        synchronized(sess.lock) {
            // Tasks run oldest first. Once paused is set, the rest stay queued for a later frame.
            while (sess.pendingTasks.isNotEmpty() && !sess.paused) {
                sess.pendingTasks.removeAt(0).run()
            }
        }

        // detectMode 3 reads the hand count and 1 reads the human-processor result count. Any
        // other mode reads face tracking. Each branch calls renderer.a() first.
        val trackStatus = if (sess.detectMode == 3) {
            sess.renderer.a()
            rd.c_2.a
            val v = faceunity.fuHandDetectorGetResultNumHands()
            sd.b_2.k("KIT_SDKController", "fuHandDetectorGetResultNumHands  res:$v")
            v
        } else if (sess.detectMode == 1) {
            sess.renderer.a()
            rd.c_2.a
            val v = faceunity.fuHumanProcessorGetNumResults()
            sd.b_2.k("KIT_SDKController", "fuHumanProcessorGetNumResults  res:$v")
            v
        } else {
            sess.renderer.a()
            rd.c_2.a
            val v = faceunity.fuIsTracking()
            sd.b_2.k("KIT_SDKController", "fuIsTracking  res:$v")
            v
        }
        // Logging happens only when the value changes from the one stored on the previous
        // processed frame.
        if (trackStatus != sess.trackStatus) {
            sess.trackStatus = trackStatus
            (sess as? renderer.BeautyRenderer)?.listener?.let {
                Log.e(it.activity.TAG, "onTrackStatusChanged: \u4eba\u8138\u6570: $trackStatus")
            }
        }

        if (sess.attached) {
            val frame = cd.g_2(w, h)
            if (img != null) frame.b = cd.d_2(dd.e_2.FU_FORMAT_NV21_BUFFER, img)
            if (tex != -1) frame.a = cd.f_2(dd.f_2.FU_ADM_FLAG_COMMON_TEXTURE, tex)

            with(frame.c) {
                g = dd.c_2.EXTERNAL_INPUT_TYPE_CAMERA
                a = sess.rotation
                b = sess.mirrored
                f = sess.rotationFront
                e = sess.rotationBack
                d = sess.rotationOther
                c = true
                this.h = sess.cameraFacing
            }

            System.nanoTime()
            val out = sess.renderer.d(frame)
            System.nanoTime()
            // Only a positive texture id from the render output replaces tex. Otherwise the
            // input's own texture id is kept.
            val r = out.b as cd.h?
            if (r is cd.h && r.a > 0) tex = r.a
        }

        if (state.muted)
            Log.w("mlpppp", "processVideoFrame: gg =${input.textureId}" + ", tid=$tex")
        // The frame is changed in place rather than copied.
        input.textureId = tex

        return input
    }
}
