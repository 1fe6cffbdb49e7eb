/* Stand-in for AndroidX ConstraintLayout ConstraintHelper (Google's repository is not reachable here): an invisible child
 * that refers to other children by constraint_referenced_ids. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ConstraintHelper extends View {
    protected int[] mIds = new int[0];
    private String mReferenceIds;

    public ConstraintHelper(Context context) { super(context); }
    public ConstraintHelper(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) mReferenceIds = attrs.getAttributeValue(i);
            }
        }
    }

    public int[] getReferencedIds() {
        if (mReferenceIds != null) {
            String[] names = mReferenceIds.split(",");
            int[] ids = new int[names.length];
            int n = 0;
            for (String name : names) {
                int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
                if (id != 0) ids[n++] = id;
            }
            mIds = java.util.Arrays.copyOf(ids, n);
            mReferenceIds = null;
        }
        return mIds;
    }

    public void setReferencedIds(int[] ids) { mIds = ids.clone(); mReferenceIds = null; requestLayout(); }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { setMeasuredDimension(0, 0); }

    /** Called by the parent before it measures its children. */
    public void updatePreLayout(ConstraintLayout container) {}
}
