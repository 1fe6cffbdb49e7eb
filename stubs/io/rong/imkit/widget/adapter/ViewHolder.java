/*
 * Stand-in for RongCloud IMKit's ViewHolder (io.rong.imkit.widget.adapter): a list row holder with
 * view lookups by id and setters for common view properties.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View convertView;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.convertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, v);
    }

    public Context getContext() {
        return context;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View v = views.get(viewId);
        if (v == null) {
            v = convertView.findViewById(viewId);
            if (v != null) views.put(viewId, v);
        }
        return (T) v;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        View v = getView(viewId);
        if (v instanceof TextView) ((TextView) v).setText(text);
        return this;
    }

    public ViewHolder setText(int viewId, int textRes) {
        View v = getView(viewId);
        if (v instanceof TextView) ((TextView) v).setText(textRes);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        View v = getView(viewId);
        if (v instanceof TextView) ((TextView) v).setTextColor(color);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View v = getView(viewId);
        if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        View v = getView(viewId);
        if (v instanceof ImageView) ((ImageView) v).setImageResource(resId);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int resId) {
        View v = getView(viewId);
        if (v != null) v.setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener l) {
        View v = getView(viewId);
        if (v != null) v.setOnClickListener(l);
        return this;
    }

    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener l) {
        View v = getView(viewId);
        if (v != null) v.setOnLongClickListener(l);
        return this;
    }
}
