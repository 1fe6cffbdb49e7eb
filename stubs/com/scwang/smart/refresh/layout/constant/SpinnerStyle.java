/* Stand-in for SmartRefreshLayout's SpinnerStyle (see RefreshState): how a header or footer moves
 * with the pull. */
package com.scwang.smart.refresh.layout.constant;

public class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(0, true, false);
    public static final SpinnerStyle Scale = new SpinnerStyle(1, true, true);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(2, false, false);
    public static final SpinnerStyle FixedFront = new SpinnerStyle(3, true, false);
    public static final SpinnerStyle MatchLayout = new SpinnerStyle(4, true, false);
    /** The names the app's merged code uses. */
    public static final SpinnerStyle TRANSLATE = Translate, SCALE = Scale, FIXED_BEHIND = FixedBehind,
            FIXED_FRONT = FixedFront, MATCH_LAYOUT = MatchLayout;
    public static final SpinnerStyle[] values = {Translate, Scale, FixedBehind, FixedFront, MatchLayout};

    public final int ordinal;
    public final boolean front;
    public final boolean scale;
    public final boolean scalable;

    protected SpinnerStyle(int ordinal, boolean front, boolean scale) {
        this.ordinal = ordinal;
        this.front = front;
        this.scale = scale;
        this.scalable = scale;
    }
}
