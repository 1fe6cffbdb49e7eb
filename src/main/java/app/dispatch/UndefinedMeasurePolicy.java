/*
 * Measuring through this policy always fails: measure throws, and the inherited intrinsic queries
 * throw with the constructor's string as the message.
 */
package app.dispatch;

import java.util.List;

import layout.MeasureResult;
import layout.MeasureScope;

public final class UndefinedMeasurePolicy extends FailingMeasurePolicy {
    public UndefinedMeasurePolicy(String str) {
        super(str);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
