/* FaceUnity's face-shape panel, from the FaceUnity UI module that is built into the app (its members
 * carry the short names that the app's merged classes in beauty.* and app.ui.click read): a its
 * context, b the beauty parameter holder, c each parameter's ParamRange by key, d the shape items,
 * e the selected row, f their list's adapter, m whether the panel is on (a reset then asks first),
 * n the panel's listener; g tells whether any value differs from its default, i puts the slider at a
 * value, c asks for confirmation and runs the action on OK, e puts the face-shape values back, d
 * enables the reset button. */
package com.faceunity.nama.control;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.render.RenderHolder;
import app.ui.adapter.MultiTypeAdapter3;
import com.faceunity.nama.seekbar.DiscreteSeekBar;
import control.ControlState;
import item.ShapeItem;
import model.ParamRange;

public class FaceBeautyShapeControlView extends BaseControlView {
    /** Read by the app to load the class before its panel is shown. */
    public static final int CLASS_INIT = 0;

    public final Context a;
    public RenderHolder b;
    public HashMap c = RenderHolder.defaultBeautyParams();
    public List d = new ArrayList();
    public int e = -1;
    public MultiTypeAdapter3 f;
    public boolean m;
    public ControlState n;
    /** The slider of the selected item's value. */
    public DiscreteSeekBar seekBar;
    /** The button that puts the values back; enabled while any value differs from its default. */
    public View resetView;

    public FaceBeautyShapeControlView(Context context) {
        super(context);
        this.a = context;
    }

    public FaceBeautyShapeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.a = context;
    }

    /** Asks with message; OK runs action. */
    public void c(String message, Runnable action) {
        new AlertDialog.Builder(a)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> action.run())
                .show();
    }

    /** True when any shape item's rendered value differs from its ParamRange default. */
    public boolean g() {
        return changed(b, c, d);
    }

    /** Puts the slider at value: two-way parameters (stand 0.5) run from -50 to 50, others 0 to 100. */
    public void i(double value, double stand, double max) {
        seek(seekBar, value, stand, max);
    }

    /** Puts the face-shape values back to their defaults. */
    public static void e(FaceBeautyShapeControlView view) {
        reset(view.b, view.c, view.d);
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
        d(view, false);
    }

    /** Enables the reset button while the values differ from their defaults. */
    public static void d(FaceBeautyShapeControlView view, boolean changed) {
        if (view.resetView != null) {
            view.resetView.setEnabled(changed);
            view.resetView.setAlpha(changed ? 1f : 0.6f);
        }
    }

    static boolean changed(RenderHolder holder, HashMap ranges, List items) {
        if (holder == null) {
            return false;
        }
        for (Object o : items) {
            String key = ((ShapeItem) o).key;
            ParamRange range = (ParamRange) ranges.get(key);
            if (range != null && Math.abs(holder.getParam(key) - range.defaultValue) > 1e-4) {
                return true;
            }
        }
        return false;
    }

    static void reset(RenderHolder holder, HashMap ranges, List items) {
        if (holder == null) {
            return;
        }
        for (Object o : items) {
            String key = ((ShapeItem) o).key;
            ParamRange range = (ParamRange) ranges.get(key);
            if (range != null) {
                holder.setParam(key, range.defaultValue);
            }
        }
    }

    static void seek(DiscreteSeekBar bar, double value, double stand, double max) {
        if (bar == null || max == 0) {
            return;
        }
        int min = stand == 0.5 ? -50 : 0;
        bar.setVisibility(VISIBLE);
        bar.setMin(min);
        bar.setMax(min + 100);
        bar.setProgress((int) Math.round(value / max * 100 + min));
    }
}
