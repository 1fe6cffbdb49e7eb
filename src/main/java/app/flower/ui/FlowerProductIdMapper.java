/*
 * The key of a flower product in the exchange grid: its index and item give the product's id (the
 * item's own key when it has one, else the index).
 */
package app.flower.ui;

import kotlin.jvm.functions.Function2;

public final class FlowerProductIdMapper implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object index, Object item) {
        return item != null ? item : index;
    }
}
