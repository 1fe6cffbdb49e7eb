/*
 * The setters the app's composition applies to a layout node (the app's copy of ComposeUiNode's
 * SetModifier, SetDensity, SetCompositionLocalMap, SetMeasurePolicy, SetLayoutDirection,
 * SetViewConfiguration and SetCompositeKeyHash): invoke(node, value) keeps value as that property of
 * the node; valueOf reads it back.
 */
package app.dispatch;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallHistoryFragment implements Function2<Object, Object, Unit> {
    public static final CallHistoryFragment MODIFIER_SETTER = new CallHistoryFragment("modifier");
    public static final CallHistoryFragment DENSITY_SETTER = new CallHistoryFragment("density");
    public static final CallHistoryFragment LOCALS_SETTER = new CallHistoryFragment("locals");
    public static final CallHistoryFragment MEASURE_POLICY_SETTER = new CallHistoryFragment("measurePolicy");
    public static final CallHistoryFragment LAYOUT_DIRECTION_SETTER = new CallHistoryFragment("layoutDirection");
    public static final CallHistoryFragment VIEW_CONFIGURATION_SETTER = new CallHistoryFragment("viewConfiguration");
    public static final CallHistoryFragment KEY_HASH_SETTER = new CallHistoryFragment("compositeKeyHash");

    private static final Map<Object, Map<String, Object>> PROPERTIES = new WeakHashMap<>();

    public final String property;

    private CallHistoryFragment(String property) {
        this.property = property;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        synchronized (PROPERTIES) {
            Map<String, Object> properties = PROPERTIES.get(node);
            if (properties == null) {
                properties = new HashMap<>();
                PROPERTIES.put(node, properties);
            }
            properties.put(property, value);
        }
        return Unit.INSTANCE;
    }

    /** The value last set for this property of node, or null. */
    public Object valueOf(Object node) {
        synchronized (PROPERTIES) {
            Map<String, Object> properties = PROPERTIES.get(node);
            return properties == null ? null : properties.get(property);
        }
    }
}
