/*
 * The adapter base of the app's own list adapters: a RecyclerView.Adapter whose rows are z1_2
 * holders, so subclasses create and bind z1_2 rows.
 */
package androidx.recyclerview.widget;

public abstract class w0_2 extends RecyclerView.Adapter<z1_2> {
    public w0_2() {
        super();
    }
}
