/*
 * Binds rows and handles taps for the item lists of the beauty control panels, with type choosing
 * which panel control is: 1 face shape, 2 face skin, 3 filter. Binding sets a row's label, icon
 * and selected state from the panel's RenderHolder and its current index. A tap moves the panel's
 * index, passes the old and new index to BaseControlView.a, and pushes the item's value into
 * rendering or into the panel's slider. Each branch casts both control and item without checks, so
 * type, the panel class and the list's item class must agree.
 */
package beauty;

import control.ControlState;
import effect.BeautyCallback;
import holder.ItemViewHolder;
import item.FilterItem;
import item.MakeupItem;
import model.ParamRange;
import item.PropItem;
import item.ShapeItem;
import app.util5.RefreshHelper;
import math.FloatUtil;
import app.render.RenderHolder;
import toast.ToastUtil;
import app.flower.exchange.StringLogUtils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.faceunity.nama.R;
import com.faceunity.nama.control.BaseControlView;
import com.faceunity.nama.control.BodyBeautyControlView;
import com.faceunity.nama.control.FaceBeautyShapeControlView;
import com.faceunity.nama.control.FaceBeautySkinControlView;
import com.faceunity.nama.control.FilterControlView;
import com.faceunity.nama.control.MakeupControlView;
import com.faceunity.nama.control.PropControlView;

public final class ControlAdapter extends RefreshHelper {
    /**
     * Set once at construction; it decides every cast in both methods.
     */
    public final int type;
    public final BaseControlView control;

    public ControlAdapter(BaseControlView control, int type) {
        super();
        this.type = type;
        this.control = control;
    }

    @Override
    public final void bindViewHolder(ItemViewHolder holder, Object item, int position) {
        RenderHolder renderHolder;
        boolean bool;
        ItemViewHolder selectedHolder;

        BaseControlView control = this.control;
        switch (this.type) {
            case 0:
                throw StringLogUtils.newClassCastException(item);
            case 1:

                // The label comes from nameRes. The key is used both to read the rendered value
                // and to look up the item's ParamRange in the panel's map c.
                ShapeItem shapeItem2 = (ShapeItem) item;
                ((TextView) holder.getView(R.id.tv_control)).setText(shapeItem2.nameRes);
                FaceBeautyShapeControlView shapeControlView = (FaceBeautyShapeControlView) control;
                renderHolder = shapeControlView.b;
                bool = false;

                // the icon shows whether the value differs from its default
                if (FloatUtil.isEqual(renderHolder.getParam(shapeItem2.key), ((ParamRange) shapeControlView.c.get(shapeItem2.key)).defaultValue)) {
                    holder.setImageResource(R.id.iv_control, shapeItem2.defaultIcon);
                } else {
                    holder.setImageResource(R.id.iv_control, shapeItem2.changedIcon);
                }

                selectedHolder = holder;

                // Selection is set to false explicitly for the other rows, so a reused row view
                // does not keep an earlier selected state.
                if (shapeControlView.e == position) {
                    bool = true;
                }

                selectedHolder.itemView.setSelected(bool);

                // Disabled items stay visible but are drawn at alpha 154 of 255, about 60 percent.
                // Enabled ones are reset to 255, fully opaque, which again matters when a row view
                // is reused.
                if (!shapeItem2.enabled) {
                    ((ImageView) holder.getView(R.id.iv_control)).setImageAlpha(154);
                } else {
                    ((ImageView) holder.getView(R.id.iv_control)).setImageAlpha(255);
                }
                break;
            case 2:

                // Skin rows are bound the same way as shape rows, using the skin panel's b, c and
                // e.
                ShapeItem skinItem = (ShapeItem) item;
                ((TextView) holder.getView(R.id.tv_control)).setText(skinItem.nameRes);
                FaceBeautySkinControlView skinControlView = (FaceBeautySkinControlView) control;
                renderHolder = skinControlView.b;
                bool = false;

                if (FloatUtil.isEqual(renderHolder.getParam(skinItem.key), ((ParamRange) skinControlView.c.get(skinItem.key)).defaultValue)) {
                    holder.setImageResource(R.id.iv_control, skinItem.defaultIcon);
                } else {
                    holder.setImageResource(R.id.iv_control, skinItem.changedIcon);
                }

                selectedHolder = holder;
                if (skinControlView.e == position) {
                    bool = true;
                }

                selectedHolder.itemView.setSelected(bool);

                if (!skinItem.enabled) {
                    ((ImageView) holder.getView(R.id.iv_control)).setImageAlpha(154);
                } else {
                    ((ImageView) holder.getView(R.id.iv_control)).setImageAlpha(255);
                }
                break;
            case 3:
                // Filter rows use a fixed icon. The selected index is read from the panel's
                // RenderHolder, not from the panel itself.
                FilterItem filterItem = (FilterItem) item;
                ((TextView) holder.getView(R.id.tv_control)).setText(filterItem.nameRes);
                holder.setImageResource(R.id.iv_control, filterItem.iconRes);
                FilterControlView filterControlView = (FilterControlView) control;
                bool = false;
                if (filterControlView.b.index == position) {
                    bool = true;
                }

                holder.itemView.setSelected(bool);
                break;
            case 4:
                MakeupItem makeupItem = (MakeupItem) item;
                ((TextView) holder.getView(R.id.tv_control)).setText(makeupItem.nameRes);
                holder.setImageResource(R.id.iv_control, makeupItem.iconRes);
                MakeupControlView makeupControlView = (MakeupControlView) control;
                makeupControlView.getClass();
                throw null;

            default:
                PropItem propItem = (PropItem) item;
                holder.setImageResource(R.id.iv_control, propItem.iconRes);
                PropControlView propControlView = (PropControlView) control;
                propControlView.getClass();
                throw null;
        }
    }

    @Override
    public final void onItemSelected(int position, Object item) {
        BaseControlView control;

        control = this.control;

        switch (this.type) {
            case 0:
                if (item != null) {
                    throw new ClassCastException();
                }
                BodyBeautyControlView bodyControlView = (BodyBeautyControlView) control;
                int lastIndex = bodyControlView.i;
                if (lastIndex != position) {
                    BaseControlView.a(bodyControlView.h, lastIndex, position);
                    bodyControlView.i = position;
                    throw null;
                }
                break;
            case 1:

                ShapeItem shapeItem3 = (ShapeItem) item;
                FaceBeautyShapeControlView shapeControlView2 = (FaceBeautyShapeControlView) control;
                // When the shape panel's flag m is false and a ControlState n is set, the tap is
                // reported as a disabled click and nothing else happens. If n is null, handling
                // goes on as usual.
                if (!shapeControlView2.m) {
                    ControlState callback = shapeControlView2.n;
                    if (callback != null) {
                        callback.onDisabledClick();
                        break;
                    }
                }

                int kind = shapeControlView2.e;
                if (position != kind) {
                    // A disabled item only shows a toast, with the item's localized name filled
                    // into face_beauty_function_tips. The index and the slider stay unchanged.
                    if (!shapeItem3.enabled) {
                        Object[] tipArgs = new Object[1];
                        int shapeId = shapeItem3.nameRes;
                        Context shapeContext = shapeControlView2.a;
                        tipArgs[0] = shapeContext.getString(shapeId);
                        ToastUtil.show(shapeContext, shapeContext.getString(R.string.face_beauty_function_tips, tipArgs));
                    } else {
                        // BaseControlView.a gets the adapter f with the old and new index before e
                        // is updated.
                        BaseControlView.a(shapeControlView2.f, kind, position);
                        shapeControlView2.e = position;

                        RenderHolder renderer = shapeControlView2.b;
                        String shapeName = shapeItem3.key;
                        // The slider is set through i with three values in this order: the item's
                        // current rendered value, the default from its ParamRange, and the maximum
                        // from its ParamRange.
                        double param = renderer.getParam(shapeName);
                        double maxTemp = ((ParamRange) shapeControlView2.c.get(shapeName)).defaultValue;
                        double temp = ((ParamRange) shapeControlView2.c.get(shapeName)).maxValue;

                        ((FaceBeautyShapeControlView) control).i(param, maxTemp, temp);
                    }
                }
                break;
            case 2:

                // Mirrors the shape branch, but has no disabled-panel check before the index
                // comparison.
                ShapeItem skinItem = (ShapeItem) item;
                FaceBeautySkinControlView skinControlView = (FaceBeautySkinControlView) control;
                int skinIndex = skinControlView.e;
                if (position != skinIndex) {
                    if (!skinItem.enabled) {
                        Object[] skinTipArgs = new Object[1];
                        int id = skinItem.nameRes;
                        Context skinContext = skinControlView.a;
                        skinTipArgs[0] = skinContext.getString(id);
                        ToastUtil.show(skinContext, skinContext.getString(R.string.face_beauty_function_tips, skinTipArgs));
                    } else {
                        BaseControlView.a(skinControlView.f, skinIndex, position);
                        skinControlView.e = position;

                        RenderHolder skinHolder = skinControlView.b;
                        String skinKey = skinItem.key;
                        double param = skinHolder.getParam(skinKey);
                        double maxTemp = ((ParamRange) skinControlView.c.get(skinKey)).defaultValue;
                        double temp = ((ParamRange) skinControlView.c.get(skinKey)).maxValue;

                        ((FaceBeautySkinControlView) control).i(param, maxTemp, temp);
                    }
                }
                break;
            case 3:
                FilterItem filterItem = (FilterItem) item;
                FilterControlView filterControlView = (FilterControlView) control;
                // The filter's selected index lives on the RenderHolder, and bindViewHolder reads
                // it from there for the selected state.
                int index = filterControlView.b.index;

                if (index != position) {
                    BaseControlView.a(filterControlView.d, index, position);

                    RenderHolder filterHolder = filterControlView.b;
                    // The index is stored before anything is sent to rendering, so a later rebind
                    // marks the new row as selected.
                    filterHolder.index = position;
                    String filterName = filterItem.key;
                    double level = filterItem.intensity;
                    BeautyCallback beautyCallback = (BeautyCallback) filterHolder.config;

                    // The filter name is set before its level. The level is kept in filterLevel
                    // and also sent as the "filter_level" parameter, taken from the intensity
                    // saved on the FilterItem.
                    beautyCallback.setFilterName(filterName);

                    beautyCallback.filterLevel = level;
                    beautyCallback.setParam(level, "filter_level");

                    // Position 0 hides the slider with View.INVISIBLE (4), so it keeps its space
                    // in the layout. Any other position shows the slider through e, using that
                    // filter's saved intensity.
                    if (position == 0) {
                        filterControlView.f.setVisibility(4);
                    } else {
                        filterControlView.e(filterItem.intensity);
                    }
                }
                break;
            case 4:

                MakeupItem makeupItem = (MakeupItem) item;
                MakeupControlView makeupControlView = (MakeupControlView) control;
                makeupControlView.getClass();
                throw null;

            default:
                PropItem propItem = (PropItem) item;
                PropControlView propControlView = (PropControlView) control;
                propControlView.getClass();
                throw null;
        }
    }
}
