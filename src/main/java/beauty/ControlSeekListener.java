/*
 * Slider listener for the beauty panels, with kind choosing the panel type that control is cast
 * to. On a user move, it turns the slider position into a parameter value. It writes that value to
 * the RenderHolder, or to the filter's BeautyCallback, only when it differs from the current one.
 * For shape and skin panels it then refreshes the selected row's icon, through the view holder
 * that the adapter caches in its extra map. Progress set by code rather than by the user is
 * ignored, so moving the slider in code never writes parameters back.
 */
package beauty;

import app.ui.adapter.MultiTypeAdapter3;
import effect.BeautyCallback;
import holder.ItemViewHolder;
import item.FilterItem;
import model.ParamRange;
import item.ShapeItem;
import math.FloatUtil;
import app.render.RenderHolder;
import seekbar.SeekBarChangeAdapter;

import com.faceunity.nama.R;
import com.faceunity.nama.control.BaseControlView;
import com.faceunity.nama.control.BodyBeautyControlView;
import com.faceunity.nama.control.FaceBeautyShapeControlView;
import com.faceunity.nama.control.FaceBeautySkinControlView;
import com.faceunity.nama.control.FilterControlView;
import com.faceunity.nama.control.MakeupControlView;
import com.faceunity.nama.seekbar.DiscreteSeekBar;

import java.util.HashMap;

public final class ControlSeekListener extends SeekBarChangeAdapter {
    public final BaseControlView control;
    public final int kind;

    public ControlSeekListener(BaseControlView control, int type2) {
        super();
        this.kind = type2;
        this.control = control;
    }

    @Override
    public final void onProgressChanged(DiscreteSeekBar discreteSeekBar, int progress, boolean fromUser) {
        // Every branch does its work only when fromUser is true.
        final boolean fling = fromUser;

        BaseControlView control = this.control;
        ItemViewHolder holder = null;

        switch (kind) {
            case 0:
                if (fling) {
                    discreteSeekBar.getMin();
                    BodyBeautyControlView bodyControlView = (BodyBeautyControlView) this.control;
                    bodyControlView.getClass();
                    throw null;
                }
                break;
            case 1:
                if (fling) {
                    // Progress is measured from the slider's minimum, so the minimum always maps
                    // to 0. With min 0, progress 40 and an item maximum of 1.0, the value is 40 /
                    // 100 * 1.0 = 0.4. With min -50, the same progress gives 90 / 100 of the
                    // maximum.
                    double shapeProgress = 1.0 * progress - discreteSeekBar.getMin();
                    double shapeScale = 100.0;
                    FaceBeautyShapeControlView shapeView = (FaceBeautyShapeControlView) this.control;
                    // The selected item is the entry of list d at the panel's index e, so e must
                    // be a valid position whenever the user drags.
                    ShapeItem shapeItem = (ShapeItem) shapeView.d.get(shapeView.e);
                    // progress is a percentage of the item's maximum value
                    double shapeValue = shapeProgress / shapeScale * ((ParamRange) shapeView.c.get(shapeItem.key)).maxValue;
                    RenderHolder shapeHolder = shapeView.b;
                    String shapeKey = shapeItem.key;

                    // Skips everything when the new value equals the rendered one, so a drag that
                    // stays on the same step causes no update or rebind.
                    if (!FloatUtil.isEqual(shapeValue, shapeHolder.getParam(shapeKey))) {
                        shapeView.b.setParam(shapeKey, shapeValue);
                        // The panel's static d is called with g() only after the new value is
                        // stored in the RenderHolder.
                        FaceBeautyShapeControlView.d(shapeView, shapeView.g());
                        MultiTypeAdapter3 shapeAdapter = shapeView.f;
                        int shapeIndex = shapeView.e;

                        // The adapter's extra map is keyed by row position and holds the view
                        // holder bound there. If no holder is cached for the selected row, the
                        // icon update and notifyDataSetChanged are both skipped.
                        if (((HashMap) shapeAdapter.extra).containsKey(shapeIndex)) {
                            holder = (ItemViewHolder) ((HashMap) shapeAdapter.extra).get(shapeIndex);
                        }

                        // Reads the value back from the RenderHolder instead of reusing
                        // shapeValue, so the icon follows what the holder stores.
                        double currentParam = shapeHolder.getParam(shapeKey);
                        double defaultParam = ((ParamRange) shapeView.c.get(shapeKey)).defaultValue;

                        if (holder != null) {
                            if (FloatUtil.isEqual(currentParam, defaultParam)) {
                                holder.setImageResource(R.id.iv_control, shapeItem.defaultIcon);
                            } else {
                                holder.setImageResource(R.id.iv_control, shapeItem.changedIcon);
                            }

                            // notifyDataSetChanged rebinds every row, not only the one whose icon
                            // changed.
                            shapeAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 2:
                if (fling) {
                    // Repeats the shape calculation with the skin panel's fields, calling the skin
                    // panel's static e with g().
                    double skinProgress = 1.0 * progress - discreteSeekBar.getMin();
                    double skinScale = 100.0;
                    FaceBeautySkinControlView controlView = (FaceBeautySkinControlView) this.control;
                    ShapeItem item = (ShapeItem) controlView.d.get(controlView.e);
                    double skinValue = skinProgress / skinScale * ((ParamRange) controlView.c.get(item.key)).maxValue;
                    RenderHolder neeHolder = controlView.b;
                    String shapeKey = item.key;

                    if (!FloatUtil.isEqual(skinValue, neeHolder.getParam(shapeKey))) {
                        controlView.b.setParam(shapeKey, skinValue);
                        FaceBeautySkinControlView.e(controlView, controlView.g());
                        MultiTypeAdapter3 adapter2 = controlView.f;
                        int itemIndex2 = controlView.e;

                        if (((HashMap) adapter2.extra).containsKey(itemIndex2)) {
                            holder = (ItemViewHolder) ((HashMap) adapter2.extra).get(itemIndex2);
                        }

                        // Same default-versus-current icon choice as the shape branch, again read
                        // back from the RenderHolder.
                        double holdderParam = controlView.b.getParam(shapeKey);
                        double defaultParam = ((ParamRange) controlView.c.get(shapeKey)).defaultValue;

                        if (holder != null) {
                            if (FloatUtil.isEqual(holdderParam, defaultParam)) {
                                holder.setImageResource(R.id.iv_control, item.defaultIcon);
                            } else {
                                holder.setImageResource(R.id.iv_control, item.changedIcon);
                            }

                            adapter2.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 3:
                if (fling) {
                    // The filter level uses no item maximum; it is the progress above the minimum
                    // divided by 100. With min 0 and progress 75, the level is 0.75.
                    double filterProgress = 1.0 * progress - discreteSeekBar.getMin();
                    double filterScale = 100.0;
                    FilterControlView filterView = (FilterControlView) this.control;
                    // The current filter is the entry of list c at the index stored on the panel's
                    // RenderHolder.
                    FilterItem filterItem = (FilterItem) filterView.c.get(filterView.b.index);
                    double level = filterProgress / filterScale;
                    if (!FloatUtil.isEqual(filterItem.intensity, level)) {
                        // The level is saved on the FilterItem, so selecting that filter again
                        // later restores it. It is also stored in filterLevel and sent to
                        // rendering as "filter_level".
                        filterItem.intensity = level;
                        BeautyCallback beautyCallback = (BeautyCallback) filterView.b.config;
                        beautyCallback.filterLevel = level;
                        beautyCallback.setParam(level, "filter_level");
                    }
                }
                break;
            default:
                if (fling) {
                    discreteSeekBar.getMin();
                    MakeupControlView makeupControlView = (MakeupControlView) this.control;
                    MultiTypeAdapter3 makeupAdapter = makeupControlView.d;

                    throw null;
                }
                break;
        }
    }
}
