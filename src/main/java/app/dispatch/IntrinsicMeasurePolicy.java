/*
 * Works out intrinsic sizes by running the implementer's single measure pass. Each default wraps
 * the holder as a scope that carries its layout direction and wraps the measurable in an adapter.
 * It then builds constraints from the given size, calls measure and reads back one side of the
 * result. Implementers only need to supply measure.
 */
package app.dispatch;

import layout.Measurable;
import layout.MeasurableAdapter;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.ScopeAdapter;
import ok.LayoutUtils;

public interface IntrinsicMeasurePolicy extends LayoutNode {
    /**
     * Differs from minIntrinsicHeight only in the adapter's first argument (1 here, 2 there). Both
     * height variants fix the width and pass (width, 0, 13) to the constraint builder.
     */
    default int maxIntrinsicHeight(NestedBannerHolder nestedBannerHolder, Measurable measurable, int width) {
        MeasureScope scope = new ScopeAdapter(nestedBannerHolder, nestedBannerHolder.getLayoutDirection());
        MeasurableAdapter adapter = new MeasurableAdapter(measurable, 1, 2, 2);
        return measure(scope, adapter, LayoutUtils.createConstraintsWithDefaults(width, 0, 13)).getHeight();
    }

    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);

    default int minIntrinsicHeight(NestedBannerHolder nestedBannerHolder, Measurable measurable, int width) {
        return measure(
                new ScopeAdapter(nestedBannerHolder, nestedBannerHolder.getLayoutDirection()),
                new MeasurableAdapter(measurable, 2, 2, 2),
                LayoutUtils.createConstraintsWithDefaults(width, 0, 13)
        ).getHeight();
    }

    /**
     * The width variants pass 1 as the adapter's second argument where the height variants pass 2.
     * They build constraints from (0, height, 7) and read getWidth.
     */
    default int minIntrinsicWidth(NestedBannerHolder nestedBannerHolder, Measurable measurable, int height) {
        MeasureScope scope = new ScopeAdapter(nestedBannerHolder, nestedBannerHolder.getLayoutDirection());
        MeasurableAdapter adapter = new MeasurableAdapter(measurable, 2, 1, 2);
        return measure(scope, adapter, LayoutUtils.createConstraintsWithDefaults(0, height, 7)).getWidth();
    }

    /**
     * Differs from minIntrinsicWidth only in the adapter's first argument, 1 instead of 2.
     */
    default int maxIntrinsicWidth(NestedBannerHolder nestedBannerHolder, Measurable measurable, int height) {
        MeasureScope scope = new ScopeAdapter(nestedBannerHolder, nestedBannerHolder.getLayoutDirection());
        MeasurableAdapter adapter = new MeasurableAdapter(measurable, 1, 1, 2);
        return measure(scope, adapter, LayoutUtils.createConstraintsWithDefaults(0, height, 7)).getWidth();
    }
}
