/* Stand-in for Material's NavigationMenuItemView (Google's repository is not reachable here): a
 * navigation menu row showing a menu entry's title and icon in its text view (y), with an action
 * area (z); d binds an entry. */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import menu.MenuEntry;

public class NavigationMenuItemView extends LinearLayout {
    public final CheckedTextView y;
    public FrameLayout z;
    public MenuEntry entry;

    private ColorStateList iconTint;
    private boolean needsEmptyIcon;
    private int iconSize = -1;

    public NavigationMenuItemView(Context context) {
        this(context, null);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        y = new CheckedTextView(context);
        addView(y, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Shows the entry: its title, icon, checked and enabled state and visibility. */
    public void d(MenuEntry item) {
        this.entry = item;
        setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
        y.setText(item.getTitle());
        y.setChecked(item.isChecked());
        setEnabled(item.isEnabled());
        setIcon(item.getIcon());
    }

    private void setIcon(Drawable icon) {
        if (icon != null) {
            icon = icon.mutate();
            if (iconTint != null) {
                icon.setTintList(iconTint);
            }
            int size = iconSize > 0 ? iconSize : icon.getIntrinsicWidth();
            icon.setBounds(0, 0, size, size);
        }
        y.setCompoundDrawablesRelative(icon, null, null, null);
    }

    public void setIconTintList(ColorStateList tint) {
        this.iconTint = tint;
        if (entry != null) {
            setIcon(entry.getIcon());
        }
    }

    public void setTextAppearance(int resId) {
        y.setTextAppearance(resId);
    }

    public void setTextColor(ColorStateList colors) {
        y.setTextColor(colors);
    }

    public void setNeedsEmptyIcon(boolean needsEmptyIcon) {
        this.needsEmptyIcon = needsEmptyIcon;
    }

    public void setIconPadding(int padding) {
        y.setCompoundDrawablePadding(padding);
    }

    public void setIconSize(int size) {
        this.iconSize = size;
        if (entry != null) {
            setIcon(entry.getIcon());
        }
    }

    public void setMaxLines(int maxLines) {
        y.setMaxLines(maxLines);
    }
}
