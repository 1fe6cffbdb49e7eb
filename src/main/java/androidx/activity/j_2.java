/*
 * Runs a pending action on the next frame draw of the owner's decor view. Field c records whether
 * this object is registered as a draw listener, b holds the single pending action, and a is an
 * uptime deadline set ten seconds after construction. Once the reporter's flag is set, or the
 * deadline passes with no action pending, run() is posted to unregister the listener.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class j_2 implements i_2, ViewTreeObserver.OnDrawListener, Runnable {
   public final k_2 d;
   public Runnable b;
   public final long a;
   public boolean c;

   public j_2(k_2 activity) {
      this.d = activity;
      this.a = SystemClock.uptimeMillis() + 10000L;
      this.c = false;
   }

   @Override
   public final void c(View view) {
      if (!this.c) {
         this.c = true;
         view.getViewTreeObserver().addOnDrawListener(this);
      }
   }

   @Override
   public final void execute(Runnable action) {
      this.b = action;
      View decor = this.d.getWindow().getDecorView();
      if (this.c) {
         // invalidate() may only be called on the main thread, so other threads use
         // postInvalidate() to force the draw that runs the action.
         if (Looper.myLooper() == Looper.getMainLooper()) {
            decor.invalidate();
         } else {
            decor.postInvalidate();
         }
      } else {
         b_2 dispatch = new b_2(this, 1);
         decor.postOnAnimation(dispatch);
      }
   }

   // Stops listening once the reporter has finished or the deadline has passed.
   @Override
   public final void onDraw() {
      Runnable action = this.b;
      if (action != null) {
         action.run();
         this.b = null;
         n_2 reporter = this.d.mFullyDrawnReporter;
         boolean reported;
         synchronized (reporter.a) {
            reported = reporter.b;
         }
         if (reported) {
            this.c = false;
            // Removal is posted instead of done here because a ViewTreeObserver does not allow
            // removing a draw listener during onDraw.
            this.d.getWindow().getDecorView().post(this);
         }
      } else if (SystemClock.uptimeMillis() > this.a) {
         this.c = false;
         this.d.getWindow().getDecorView().post(this);
      }
   }

   @Override
   public final void run() {
      this.d.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
}
