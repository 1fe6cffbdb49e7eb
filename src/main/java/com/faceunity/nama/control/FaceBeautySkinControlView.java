/* FaceUnity's skin panel, from the FaceUnity UI module that is built into the app (its members carry
 * the short names that the app's merged classes in beauty.* read): a its context, b the beauty
 * parameter holder, c each parameter's ParamRange by key, d the skin items, e the selected row, f
 * their list's adapter; g tells whether any value differs from its default, i puts the slider at a
 * value, d puts the skin values back, e enables the reset button. */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.render.RenderHolder;
import app.ui.adapter.MultiTypeAdapter3;
import com.faceunity.nama.seekbar.DiscreteSeekBar;
import item.ShapeItem;
import model.ParamRange;

public class FaceBeautySkinControlView extends BaseControlView {
    /** Read by the app to load the class before its panel is shown. */
    public static final int CLASS_INIT = 0;

    public final Context a;
    public RenderHolder b;
    public HashMap c = RenderHolder.defaultBeautyParams();
    public List d = new ArrayList();
    public int e = -1;
    public MultiTypeAdapter3 f;
    /** The slider of the selected item's value. */
    public DiscreteSeekBar seekBar;
    /** The button that puts the values back; enabled while any value differs from its default. */
    public View resetView;

    public FaceBeautySkinControlView(Context context) {
        super(context);
        this.a = context;
    }

    public FaceBeautySkinControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.a = context;
    }

    /** True when any skin item's rendered value differs from its ParamRange default. */
    public boolean g() {
        return FaceBeautyShapeControlView.changed(b, c, d);
    }

    /** Puts the slider at value: two-way parameters (stand 0.5) run from -50 to 50, others 0 to 100. */
    public void i(double value, double stand, double max) {
        FaceBeautyShapeControlView.seek(seekBar, value, stand, max);
    }

    /** Puts the skin values back to their defaults. */
    public static void d(FaceBeautySkinControlView view) {
        FaceBeautyShapeControlView.reset(view.b, view.c, view.d);
        if (view.f != null) {
            view.f.notifyDataSetChanged();
        }
        if (view.e >= 0 && view.e < view.d.size() && view.b != null) {
            String key = ((ShapeItem) view.d.get(view.e)).key;
            ParamRange range = (ParamRange) view.c.get(key);
            if (range != null) {
                view.i(view.b.getParam(key), range.defaultValue, range.maxValue);
            }
        }
        e(view, false);
    }

    /** Enables the reset button while the values differ from their defaults. */
    public static void e(FaceBeautySkinControlView view, boolean changed) {
        if (view.resetView != null) {
            view.resetView.setEnabled(changed);
            view.resetView.setAlpha(changed ? 1f : 0.6f);
        }
    }
}
