/* Stand-in for AndroidX ConstraintLayout Guideline (Google's repository is not reachable here): an invisible line at a
 * fixed offset or percent of its ConstraintLayout that other children tie to. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context) { super(context); super.setVisibility(View.GONE); }
    public Guideline(Context context, AttributeSet attrs) { super(context, attrs); super.setVisibility(View.GONE); }
    public Guideline(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); super.setVisibility(View.GONE); }

    @Override public void setVisibility(int visibility) {}
    @Override public void draw(Canvas canvas) {}
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { setMeasuredDimension(0, 0); }

    private ConstraintLayout.LayoutParams lp() { return (ConstraintLayout.LayoutParams) getLayoutParams(); }
    public void setGuidelineBegin(int margin) { ConstraintLayout.LayoutParams p = lp(); p.guideBegin = margin; p.guideEnd = -1; p.guidePercent = -1; setLayoutParams(p); }
    public void setGuidelineEnd(int margin) { ConstraintLayout.LayoutParams p = lp(); p.guideEnd = margin; p.guideBegin = -1; p.guidePercent = -1; setLayoutParams(p); }
    public void setGuidelinePercent(float ratio) { ConstraintLayout.LayoutParams p = lp(); p.guidePercent = ratio; p.guideBegin = -1; p.guideEnd = -1; setLayoutParams(p); }
}
