/* Stand-in for Sketch's FunctionCallbackView (me.panpf.sketch.viewfun, not served here): an
 * ImageView with click functions (getFunctions); a is the click listener the app set on the view,
 * told after the functions declined the click. */
package me.panpf.sketch.viewfun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public abstract class FunctionCallbackView extends ImageView {
    public View.OnClickListener a;
    private final ViewFunctions functions = new ViewFunctions();

    public FunctionCallbackView(Context context) {
        super(context);
    }

    public FunctionCallbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewFunctions getFunctions() {
        return functions;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.a = listener;
        super.setOnClickListener(listener);
    }
}
