/*
 * The key of a flower record in the records list: the record itself (its identity), so items keep their
 * state when the list changes.
 */
package app.flower.ui;

import kotlin.jvm.functions.Function1;

public final class FlowerRecordIdMapper implements Function1<Object, Object> {
    @Override
    public Object invoke(Object item) {
        return item;
    }
}
