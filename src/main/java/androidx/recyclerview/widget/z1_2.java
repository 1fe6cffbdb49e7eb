/*
 * The row holder of a RecyclerView: the item view, its adapter position and view type, and the
 * flags the list keeps while it binds and recycles it. RecyclerView.ViewHolder builds on it, and
 * the app's own adapters (w0_2) and holders use it directly.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class z1_2 {
    static final int FLAG_BOUND = 1, FLAG_UPDATE = 2, FLAG_INVALID = 4, FLAG_REMOVED = 8;
    public final View itemView;
    int mPosition = RecyclerView.NO_POSITION;
    int mOldPosition = RecyclerView.NO_POSITION;
    long mItemId = RecyclerView.NO_ID;
    int mItemViewType = RecyclerView.INVALID_TYPE;
    int mFlags;
    boolean mDetached;
    int mIsRecyclableCount;
    RecyclerView.Adapter<?> mBindingAdapter;

    public z1_2(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        this.itemView = itemView;
    }

    void addFlags(int f) { mFlags |= f; }
    boolean isRemoved() { return (mFlags & FLAG_REMOVED) != 0; }
    boolean isInvalid() { return (mFlags & FLAG_INVALID) != 0; }
    boolean needsUpdate() { return (mFlags & FLAG_UPDATE) != 0; }
    boolean isBound() { return (mFlags & FLAG_BOUND) != 0; }

    @Deprecated public final int getPosition() { return mPosition; }
    public final int getLayoutPosition() { return mPosition; }
    @Deprecated public final int getAdapterPosition() { return getBindingAdapterPosition(); }
    public final int getBindingAdapterPosition() { return getAbsoluteAdapterPosition(); }
    public final int getAbsoluteAdapterPosition() { return (isInvalid() || isRemoved()) ? RecyclerView.NO_POSITION : mPosition; }
    public final RecyclerView.Adapter<? extends z1_2> getBindingAdapter() { return mBindingAdapter; }
    public final int getOldPosition() { return mOldPosition; }
    public final long getItemId() { return mItemId; }
    public final int getItemViewType() { return mItemViewType; }
    public final void setIsRecyclable(boolean recyclable) { mIsRecyclableCount = recyclable ? Math.max(0, mIsRecyclableCount - 1) : mIsRecyclableCount + 1; }
    public final boolean isRecyclable() { return mIsRecyclableCount == 0; }

    @Override public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition + " id=" + mItemId + "}";
    }
}
