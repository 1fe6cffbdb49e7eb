/*
 * A Function0 whose invoke() picks its action by the kind given at construction. Kind 0 reports
 * the owner fully drawn and returns null, while any other kind sets showDialogState to false and
 * returns Unit.
 */
package androidx.activity;

import com.dx.ttchat.activity.invite.MyInviteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {

   public final int a;
   public final k_2 b;

   public c_2(k_2 owner, int kind) {
      this.a = kind;
      this.b = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.a) {
         case 0:
            this.b.reportFullyDrawn();
            return null;
         default:
            // For non-zero kinds the owner must be a MyInviteActivity, otherwise this cast throws
            // ClassCastException.
            MyInviteActivity activity = (MyInviteActivity)this.b;

            activity.showDialogState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
