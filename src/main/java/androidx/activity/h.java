/*
 * Holds two public mutable fields and has no behaviour of its own.
 */
package androidx.activity;

import androidx.lifecycle.l1_2;

public final class h {
   public Object a;
   public l1_2 b;
}
