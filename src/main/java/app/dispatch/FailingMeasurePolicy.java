/*
 * Base measure policy whose four intrinsic queries always throw IllegalStateException with name as
 * the message. They are final, so subclasses can supply only measure.
 */
package app.dispatch;

import java.util.List;

import layout.IntrinsicScope;
import layout.MeasurePolicy;

public abstract class FailingMeasurePolicy implements MeasurePolicy {
    /**
     * Used as the exception message. If it is null, the intrinsic queries throw
     * NullPointerException from toString instead.
     */
    public final String name;

    public FailingMeasurePolicy(String str) {
        name = str;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int size) {
        throw new IllegalStateException(name.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int size) {
        throw new IllegalStateException(name.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int size) {
        throw new IllegalStateException(name.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int size) {
        throw new IllegalStateException(name.toString());
    }
}
