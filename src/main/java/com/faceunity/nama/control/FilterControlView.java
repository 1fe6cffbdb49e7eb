/* FaceUnity's filter panel, from the FaceUnity UI module that is built into the app: b the beauty
 * parameter holder (its index is the selected filter, its config the beauty item), c the filters,
 * d their list's adapter, f the intensity slider, e shows the slider at an intensity. */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import app.render.RenderHolder;
import app.ui.adapter.MultiTypeAdapter3;
import com.faceunity.nama.seekbar.DiscreteSeekBar;

public class FilterControlView extends BaseControlView {
    /** Read by the app to load the class before its panel is shown. */
    public static final int CLASS_INIT = 0;

    public RenderHolder b;
    public List c = new ArrayList();
    public MultiTypeAdapter3 d;
    public DiscreteSeekBar f;

    public FilterControlView(Context context) {
        super(context);
    }

    public FilterControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the slider at intensity (0 to 1, as a percentage). */
    public void e(double intensity) {
        if (f == null) {
            return;
        }
        f.setVisibility(VISIBLE);
        f.setMin(0);
        f.setMax(100);
        f.setProgress((int) Math.round(intensity * 100));
    }
}
