/* Stand-in for Material CircularRevealWidget (its repository is not reachable here): a view that can be revealed in a
 * growing circle; the property and evaluator animate its RevealInfo. */
package com.google.android.material.circularreveal;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Property;

public interface CircularRevealWidget {
    RevealInfo getRevealInfo();
    void setRevealInfo(RevealInfo revealInfo);
    void setCircularRevealOverlayDrawable(Drawable drawable);
    int getCircularRevealScrimColor();
    void setCircularRevealScrimColor(int color);

    class RevealInfo {
        public static final float INVALID_RADIUS = Float.MAX_VALUE;
        public float centerX, centerY, radius;
        public RevealInfo() {}
        public RevealInfo(float centerX, float centerY, float radius) { this.centerX = centerX; this.centerY = centerY; this.radius = radius; }
        public RevealInfo(RevealInfo other) { this(other.centerX, other.centerY, other.radius); }
        public void set(float x, float y, float r) { centerX = x; centerY = y; radius = r; }
        public boolean isInvalid() { return radius == INVALID_RADIUS; }
    }

    class CircularRevealProperty extends Property<CircularRevealWidget, RevealInfo> {
        public static final Property<CircularRevealWidget, RevealInfo> CIRCULAR_REVEAL = new CircularRevealProperty("circularReveal");
        private CircularRevealProperty(String name) { super(RevealInfo.class, name); }
        @Override public RevealInfo get(CircularRevealWidget object) { return object.getRevealInfo(); }
        @Override public void set(CircularRevealWidget object, RevealInfo value) { object.setRevealInfo(value); }
    }

    class CircularRevealEvaluator implements TypeEvaluator<RevealInfo> {
        public static final TypeEvaluator<RevealInfo> CIRCULAR_REVEAL = new CircularRevealEvaluator();
        private final RevealInfo revealInfo = new RevealInfo();
        @Override public RevealInfo evaluate(float f, RevealInfo start, RevealInfo end) {
            revealInfo.set(start.centerX + f * (end.centerX - start.centerX), start.centerY + f * (end.centerY - start.centerY),
                    start.radius + f * (end.radius - start.radius));
            return revealInfo;
        }
    }
}
