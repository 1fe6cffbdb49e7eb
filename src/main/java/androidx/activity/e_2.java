/*
 * An activity listener that ignores the activity it is given and calls k_2.a on its stored owner.
 */
package androidx.activity;

import listeners.ActivityListener;

public final class e_2 implements ActivityListener {
   public final k_2 a;

   public e_2(k_2 owner) {
      this.a = owner;
   }

   @Override
   public final void onActivity(k_2 activity) {
      k_2.a(this.a);
   }
}
