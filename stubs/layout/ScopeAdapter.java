/* Stand-in for Compose UI's IntrinsicsMeasureScope under the renamed name the app's copy of Compose's
 * layout code uses (layout.ScopeAdapter): a measure scope over an intrinsic-measure scope, with the
 * layout direction given. */
package layout;

public final class ScopeAdapter implements MeasureScope {
    public final Object intrinsicScope;
    public final Object layoutDirection;

    public ScopeAdapter(Object intrinsicScope, Object layoutDirection) {
        this.intrinsicScope = intrinsicScope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return intrinsicScope instanceof IntrinsicScope ? ((IntrinsicScope) intrinsicScope).getDensity() : 1f;
    }

    @Override
    public Object getLayoutDirection() {
        return layoutDirection;
    }
}
