/*
 * Records whether the activity has reported itself fully drawn. a is the lock that guards b, and
 * b turns true once reportFullyDrawn has run; after that, the draw listener in j_2 stops waiting.
 */
package androidx.activity;

public final class n_2 {
    public final Object a = new Object();
    public boolean b;

    /* Marks the activity as fully drawn. */
    public final void c() {
        synchronized (this.a) {
            this.b = true;
        }
    }
}
