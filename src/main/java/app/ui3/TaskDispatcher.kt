/*
 * Packs many unrelated deferred actions into a single Runnable. The constructor pairs a payload
 * with an integer kind, and run picks a branch by kind and casts the payload to the type that
 * branch expects. Most branches are UI callbacks (countdown ticks, dialog paging, badge placement,
 * drawer peeking, fling steps), and several re-post a runnable so they keep ticking until a stop
 * condition holds. Other branches do background work: draining a reference queue, handing on a
 * worker's result, and looping over a task runner until it has no tasks left. The class holds no
 * state of its own beyond the two constructor values; everything it changes lives in the payload
 * objects.
 */
package app.ui3

import android.content.Intent
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Scroller
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Worker
import app.api.ApiClient
import app.dialog.ChargePackDialog
import app.dialog.DelayedTask
import app.dialog.DialogClickListener
import app.dialog.QuizDialog
import app.dialog.RechargeDialog
import app.dialog.SignInDialog
import app.dialog.VoiceNoteCallback
import app.dialog.VoiceNoteDialog
import app.dialog.VoiceNoteDialog2
import app.dispatch2.MultiCallback
import app.invite.click.ActionClickListener
import app.upload.OssUploader
import app.worker.ScrollTask
import cleanup.PayTask2
import com.alipay.sdk.app.PayResultActivity
import com.dtf.face.ocr.ui.OcrGuideFaceActivity
import com.dtf.face.ocr.verify.DTFOcrFacade
import com.dx.ttchat.activity.auth.QuestionDoneActivity
import com.dx.ttchat.model.Question
import com.dx.ttchat.model.SignItem
import com.valmeza.etas.utils.b_2
import face.verify.CacheFlushTask
import face.verify.FaceVerifyManager
import face.verify.VerifySession
import fling.FlingRunnable
import highlight.HighlightTrigger
import highlight.Highlighter
import identity.IdProvider
import reference.TrackedReference
import screen.ActivityHolder
import scroll.ScrollPinner
import state.StateHolder
import taskrunner.Task
import taskrunner.TaskQueue
import taskrunner.TaskRunner
import touch.TouchEvent
import touch.TouchPoint
import touch.ViewContainer
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * The kind decides how payload is cast, so a payload whose type does not match its kind fails with
 * ClassCastException when run is called.
 */
class TaskDispatcher(
    val payload: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 always plays from position 0, while kind 1 replays whatever item the fragment
            // currently holds.
            0 -> ImageLoader.playVideoAt((payload as ChatCallback).owner, 0)
            1 -> {
                val fragment = (payload as ChatCallback).owner
                ImageLoader.playVideoAt(fragment, fragment.currentIndex)
            }
            2 -> {
                // A higher nice value means lower priority, so the wrapped runnable runs behind
                // foreground threads; the change sticks to whichever thread executes this.
                Process.setThreadPriority(10)
                (payload as Runnable).run()
            }
            3 -> {
                val task = payload as PayTask2
                while (true) {
                    try {
                        // remove blocks until a reference is enqueued, and each one is passed to
                        // cleanUp. The loop exits only on interrupt, so otherwise this branch keeps
                        // its thread.
                        task.cleanUp((task.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference)
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that the catch cleared and leaves the loop.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            4 -> {
                val s = IdProvider.fetchId()
                // An empty id leaves any earlier bizId in place instead of overwriting it with an
                // empty value.
                if (!s.isEmpty()) {
                    (payload as FaceVerifyManager).bizId = s
                }
            }
            5 -> {
                val manager = (payload as CacheFlushTask).manager
                val faceVerify = manager.listener
                // With no listener nothing happens at all. Otherwise every path except a
                // successful start reports 902: video disabled, an upload already set, or any
                // Throwable while starting.
                if (faceVerify != null) {
                    if (!VerifySession.config.videoEnabled) {
                        manager.onError(902)
                    } else if (manager.videoUpload == null) {
                        try {
                            val callback = faceverify.b_2(manager)
                            val application = manager.context
                            faceverify.k_2(application, "toyger_verify_video", callback).b()
                        } catch (th: Throwable) {
                            manager.onError(902)
                        }
                    } else {
                        manager.onError(902)
                    }
                }
            }
            6 -> {
                val dialog = payload as ChargePackDialog
                val endTimestamp = dialog.packEndTime
                val now = System.currentTimeMillis()
                val remaining = endTimestamp - now
                // A past end time shows 00:00:00, and no further tick is posted.
                if (remaining < 0) {
                    (dialog.binding.hoursText as TextView).text = ChargePackDialog.padTwoDigits(0)
                    (dialog.binding.minutesText as TextView).text = ChargePackDialog.padTwoDigits(0)
                    (dialog.binding.secondsText as TextView).text = ChargePackDialog.padTwoDigits(0)
                } else {
                    // For example, 3,723,500 ms remaining gives 3723 seconds, which splits into 1
                    // hour, 2 minutes and 3 seconds.
                    val totalSeconds = (remaining / 1000).toInt()
                    val hours = totalSeconds / 3600
                    val minutes = totalSeconds % 3600 / 60
                    val seconds = totalSeconds % 60

                    // More than 72 hours also shows zeros and stops the countdown, because only
                    // the branch below re-posts the task.
                    if (hours > 72) {
                        (dialog.binding.hoursText as TextView).text = ChargePackDialog.padTwoDigits(0)
                        (dialog.binding.minutesText as TextView).text = ChargePackDialog.padTwoDigits(0)
                        (dialog.binding.secondsText as TextView).text = ChargePackDialog.padTwoDigits(0)
                    } else {
                        (dialog.binding.hoursText as TextView).text = ChargePackDialog.padTwoDigits(hours)
                        (dialog.binding.minutesText as TextView).text = ChargePackDialog.padTwoDigits(minutes)
                        (dialog.binding.secondsText as TextView).text = ChargePackDialog.padTwoDigits(seconds)
                        // The tick re-posts itself every 500 ms, half a second, so the seconds
                        // field updates no later than half a second after it changes.
                        dialog.handler.postDelayed(dialog.countdownTask, 500L)
                    }
                }
            }
            7 -> {
                val listener = payload as DialogClickListener
                val thisDialog = listener.dialog

                // Nothing left means the dialog closes and the animator is never started.
                if (thisDialog.remaining == 0) {
                    thisDialog.dismiss()
                    return
                }

                if (thisDialog.remaining < 6) {
                    val pagedItems = thisDialog.secondPage
                    // When fewer than 6 remain and the page holds more, the list is cut to that
                    // many; for example, 3 remaining with 8 items keeps the first 3. The two
                    // delayed tasks at 100 ms and 200 ms then take over, and this branch returns
                    // without starting the animator.
                    if (pagedItems != null && pagedItems.size > thisDialog.remaining) {
                        val trimmedList = pagedItems.subList(0, thisDialog.remaining)
                        thisDialog.secondPage = trimmedList
                        thisDialog.adapter.extra = trimmedList
                        thisDialog.adapter.notifyDataSetChanged()

                        (thisDialog.binding.contentView as View).postDelayed(DelayedTask(thisDialog, 0), 100L)
                        (thisDialog.binding.contentView as View).postDelayed(DelayedTask(thisDialog, 1), 200L)
                        return
                    }
                }
                thisDialog.animator.start()
            }
            8 -> {
                val target = (payload as ActionClickListener).target as QuizDialog

                // Advances while a later question exists. With totalCount 5 and currentIndex 3,
                // the index becomes 4 and the label reads 5, since it shows the index plus one.
                if (target.currentIndex < target.totalCount - 1) {
                    target.currentIndex++
                    val nextQuestion = (target.questions[target.currentIndex] as Question).title
                    (target.binding.titleText as TextView).text = nextQuestion
                    (target.binding.indexText as TextView).text = (target.currentIndex + 1).toString()
                    target.refreshOptions()
                } else {
                    try {
                        // On the last question a failed start is swallowed, so the dialog is
                        // dismissed either way.
                        target.startActivity(Intent(target.activity, QuestionDoneActivity::class.java))
                    } catch (ignored: Exception) {
                    }
                    target.dismiss()
                }
            }
            9 -> {
                val dialog = payload as RechargeDialog
                val adapter = dialog.adapter
                // Re-posts only while updateCountdown returns true; a null adapter or a false
                // return ends the ticking.
                if (adapter != null && adapter.refreshCountdown()) {
                    dialog.handler.postDelayed(dialog.timeoutRunnable, 500L)
                }
            }
            10 -> {
                val dialog = payload as SignInDialog

                // Hide the badge once the index runs past the adapter's items
                val adapter = dialog.adapter
                // A null adapter skips this bounds check, and the code goes on to look up the
                // holder directly.
                if (adapter != null && dialog.todayIndex >= adapter.getItemCount()) {
                    (dialog.binding.badgeView as ImageView).visibility = View.GONE
                    return
                }

                // The holder may be null when the row is not laid out, in which case the badge is
                // left as it was.
                val holder = (dialog.binding.signList as RecyclerView).D<RecyclerView.ViewHolder>(dialog.todayIndex)
                if (holder != null) {
                    val itemView = holder.itemView
                    val itemLeft = itemView.left
                    val itemTop = itemView.top
                    val itemWidth = itemView.width

                    val density = dialog.getResources().getDisplayMetrics().density
                    val recyclerLeft = (dialog.binding.signList as RecyclerView).left
                    val recyclerTop = (dialog.binding.signList as RecyclerView).top

                    val layoutParams = (dialog.binding.badgeView as ImageView).layoutParams as ConstraintLayout.LayoutParams
                    // Centers the badge over the item: half the item width minus half of 57.5 dp,
                    // rounded by adding 0.5 before truncation. At density 2 that is 115 px, so the
                    // code subtracts 57.
                    layoutParams.leftMargin = recyclerLeft + itemLeft + itemWidth / 2 - ((density * 57.5 + 0.5).toInt() / 2)
                    // Raises the badge 22 dp above the item's top edge and then lowers it by 8 dp;
                    // at density 2 the net offset is -44 + 16 = -28 px.
                    layoutParams.topMargin = recyclerTop + itemTop - (density * 22f + 0.5f).toInt() + (density * 8f + 0.5f).toInt()
                    (dialog.binding.badgeView as ImageView).layoutParams = layoutParams

                    val count = (dialog.signItems[dialog.todayIndex] as SignItem).today
                    // The image depends only on whether today equals 1; every other value uses the
                    // second resource.
                    if (count == 1) {
                        (dialog.binding.badgeView as ImageView).setImageResource(2131231332)
                    } else {
                        (dialog.binding.badgeView as ImageView).setImageResource(2131231333)
                    }
                    (dialog.binding.badgeView as ImageView).visibility = View.VISIBLE
                }
            }
            11 -> {
                val dialog = payload as VoiceNoteDialog
                // Each tick moves the play position on by one second and re-posts itself after
                // 1000 ms. It stops once the dialog is dismissing, the player is null or stopped,
                // or the remaining time goes negative.
                if (!dialog.dismissing) {
                    val voicePlayer = dialog.mediaPlayer
                    if (voicePlayer != null && voicePlayer.isPlaying()) {
                        dialog.playTime++
                        val remaining = dialog.voiceNote.getDuring().toInt() - dialog.playTime
                        // With a duration of 10, position 10 still shows "0s" and posts one more
                        // tick; the next tick computes -1 and stops.
                        if (remaining >= 0) {
                            (dialog.binding.slotK as TextView).text = "${remaining}s"
                            dialog.handler.postDelayed(dialog.stopTask, 1000L)
                        }
                    }
                }
            }
            12 -> {
                val dialog = (payload as MultiCallback).target as VoiceNoteDialog2
                // The saved value is the uploader's base URL with the dialog's extra path
                // appended, and the duration is sent as a string.
                val fullUrl = OssUploader.baseUrl + dialog.extraPath
                val call = ApiClient.getInstance().getApi().saveVoice("2", fullUrl, dialog.durationSec.toString())
                val callback = VoiceNoteCallback(dialog, 1)
                dialog.getDataFromServer(call, callback)
            }

            13 -> (payload as StateHolder).setState(0)

            14 -> {
                val worker = payload as Worker
                try {
                    // Any Throwable from the first call is caught and passed to the second call on
                    // f, so nothing escapes run from this branch.
                    val result = worker.g()
                    worker.f.j(result)
                } catch (th: Throwable) {
                    worker.f.k(th)
                }
            }

            15 -> {
                val controller = (payload as HighlightTrigger).target as Highlighter
                // Clearing the flag has no visible effect until invalidate forces a redraw.
                controller.active = false
                controller.view.invalidate()
            }

            16 -> {
                val peekTask = payload as androidx.drawerlayout.widget.b_2
                val stopX = peekTask.c.o
                val dir = peekTask.b
                // Side 3 uses the tab from d(3) and a target left edge of stopX minus its width.
                // Any other side uses the tab from d(5) and the container width minus stopX; a 300
                // px tab with stopX 20 gives -280 on side 3.
                val shouldSlideLeft = (dir == 3)
                val container = peekTask.e
                var targetTab: View?
                var finalX: Int

                if (shouldSlideLeft) {
                    targetTab = container.d(3)
                    finalX = (if (targetTab != null) -targetTab.width else 0) + stopX
                } else {
                    targetTab = container.d(5)
                    finalX = container.width - stopX
                }

                // Acts only when the tab has not yet reached finalX from its own side and g
                // returns 0 for it; otherwise nothing changes.
                if (targetTab != null &&
                    ((shouldSlideLeft && targetTab.left < finalX) || (!shouldSlideLeft && targetTab.left > finalX)) &&
                    container.g(targetTab) == 0
                ) {
                    val params = targetTab.layoutParams as DrawerLayout.LayoutParams
                    peekTask.c.u(targetTab, finalX, targetTab.top)
                    params.c = true
                    container.invalidate()

                    // After the move, the tab on the opposite side is looked up and, if present,
                    // passed to container.b.
                    var tabToOpen = if (dir == 3) 5 else 3
                    val openTab = container.d(tabToOpen)
                    if (openTab != null) {
                        container.b(openTab)
                    }
                    // The r flag makes the cancel event go to the children only once until
                    // something resets it.
                    if (!container.r) {
                        // Cancel any touch in progress on the children
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                        val childCount = container.getChildCount()
                        for (i in 0 until childCount) {
                            container.getChildAt(i).dispatchTouchEvent(obtain)
                        }
                        // Each child gets the same event, and recycling it afterwards returns it
                        // to the pool only after every child is done.
                        obtain.recycle()
                        container.r = true
                    }
                }
            }

            17 -> {
                val task = (payload as ScrollPinner).scrollTask as ScrollTask
                val scroller = task.scroller as Scroller
                val pinner = task.pinner as ScrollPinner

                // Starts at x 51 and moves by -51, so the scroll runs back to 0 over 300 ms;
                // posting the task then drives it frame by frame.
                scroller.startScroll(51, 0, -51, 0, 300)
                (pinner.handler as Handler).post(task)
            }
            18 -> {
                (payload as PayResultActivity).finish()
            }
            19 -> {
                (payload as ActivityHolder).activity.finish()
            }

            20 -> {
                val activity = payload as OcrGuideFaceActivity

                try {
                    // Any failure while starting the verify screen is swallowed, and then neither
                    // finish nor release runs.
                    val verifyClazz = DTFOcrFacade.ocrListener.getFaceVerifyClazz()
                    val verifyIntent = Intent(activity, verifyClazz)
                    activity.startActivity(verifyIntent)
                    activity.finish()
                    DTFOcrFacade.release()
                } catch (ignored: Exception) {
                }
            }

            21 -> {
                val runnable = payload as FlingRunnable

                val fling = runnable.scroller
                // A finished fling resets the state to 0 and turns long press back on, which
                // brings the gesture back to idle.
                if (fling.isFinished()) {
                    runnable.stateListener.onStateChanged(0)
                    runnable.gestureDetector.setIsLongpressEnabled(true)
                } else if (fling.computeScrollOffset()) {
                    val point = TouchPoint(fling.currX, fling.currY)
                    val dispatcher = runnable.dispatcher
                    dispatcher.dispatch(TouchEvent(point, 2))
                    val layoutDispatch = dispatcher.layoutDispatcher
                    val targetView = (layoutDispatch.target as ViewContainer).container
                    targetView.postOnAnimation(this)
                }
            }
            else -> {
                var task: Task? = null
                var queue: TaskQueue? = null
                var loggable = false
                var startNs = -1L
                var failure: Throwable? = null

                while (true) {
                    val runner = payload as TaskRunner
                    // The next task is taken under the runner's lock, and a null result ends this
                    // loop normally.
                    val next = synchronized(runner) {
                        runner.nextTask()
                    }

                    if (next == null) return
                    task = next
                    queue = next.queue!!

                    // Timing is taken only when FINE logging is on; startNs stays -1 otherwise, so
                    // no duration is computed.
                    loggable = TaskRunner.logger.isLoggable(Level.FINE)

                    if (loggable) {
                        startNs = System.nanoTime()
                        b_2.d(next, queue, "starting")
                    } else {
                        startNs = -1L
                    }

                    try {
                        try {
                            // On a throw, this Runnable is handed to the executor again so the
                            // runner keeps looping on another thread. The Throwable is then
                            // rethrown, caught by the outer catch, logged as a failure and thrown
                            // out of run.
                            TaskRunner.runTask(runner, next)
                        } catch (th: Throwable) {
                            // Hand this loop to another thread before the failure propagates
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw th
                        }
                    } catch (th: Throwable) {
                        failure = th
                        break
                    }

                    if (loggable) {
                        b_2.d(next, queue, "finished run in ${b_2.g(System.nanoTime() - startNs)}")
                    }
                }

                if (loggable) {
                    b_2.d(task, queue, "failed a run in " + b_2.g(System.nanoTime() - startNs))
                }
                throw failure!!
            }
        }
    }
}
