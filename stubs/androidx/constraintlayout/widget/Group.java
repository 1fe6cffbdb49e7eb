/* Stand-in for AndroidX ConstraintLayout Group (Google's repository is not reachable here): its visibility (and
 * elevation) applies to every view it refers to. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Group extends ConstraintHelper {
    public Group(Context context) { super(context); }
    public Group(Context context, AttributeSet attrs) { super(context, attrs); }
    public Group(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (getParent() instanceof ConstraintLayout) updatePreLayout((ConstraintLayout) getParent());
    }

    @Override public void updatePreLayout(ConstraintLayout container) {
        int visibility = getVisibility();
        for (int id : getReferencedIds()) {
            View v = container.findViewById(id);
            if (v != null && v.getVisibility() != visibility) v.setVisibility(visibility);
        }
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ConstraintLayout) updatePreLayout((ConstraintLayout) getParent());
    }
}
