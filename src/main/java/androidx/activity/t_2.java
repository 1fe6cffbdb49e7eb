/*
 * Holds a copy-on-write callback list with an enabled flag, plus an owner and a mode. The
 * two-argument constructor starts disabled with the given mode. The CallbackOwner constructor
 * starts enabled with mode 0.
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import owners.CallbackOwner;

public final class t_2 {
   public final CopyOnWriteArrayList b;
   public Object e;
   public o_2 c;
   public int d;
   public boolean a;

   public t_2(Object owner, int mode) {
      this(false);
      this.d = mode;
      this.e = owner;
   }

   public t_2(boolean initialEnabled) {
      CopyOnWriteArrayList callbacksList = new CopyOnWriteArrayList();
      this.b = callbacksList;
      this.a = initialEnabled;
   }

   public t_2(CallbackOwner owner) {
      this(true);
      this.d = 0;
      this.e = owner;
   }
}
