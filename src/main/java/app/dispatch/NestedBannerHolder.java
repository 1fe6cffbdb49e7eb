/*
 * The scope intrinsic sizes are asked in (the app's copy of Compose's IntrinsicMeasureScope): its
 * density and layout direction.
 */
package app.dispatch;

import layout.IntrinsicScope;

public interface NestedBannerHolder extends IntrinsicScope {
}
