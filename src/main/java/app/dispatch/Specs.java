/*
 * Gathers shared constants under one singleton: two node factories and seven CallHistoryFragment
 * setters, for modifier, density, locals, measure policy, layout direction, view configuration and
 * key hash.
 */
package app.dispatch;

import androidx.compose.ui.node.a_2;

public final class Specs {

    public static final Specs instance = new Specs();
    /**
     * Taken from a_2; virtualNodeFactory is the separate VIRTUAL constant.
     */
    public static final NodeFactory nodeFactory = a_2.G;
    public static final NodeFactory virtualNodeFactory = NodeFactory.VIRTUAL;
    /**
     * Every setter field is the matching CallHistoryFragment constant, aliased here with no extra
     * logic.
     */
    public static final CallHistoryFragment modifierSetter = CallHistoryFragment.MODIFIER_SETTER;
    public static final CallHistoryFragment densitySetter = CallHistoryFragment.DENSITY_SETTER;
    public static final CallHistoryFragment localsSetter = CallHistoryFragment.LOCALS_SETTER;
    public static final CallHistoryFragment measurePolicySetter = CallHistoryFragment.MEASURE_POLICY_SETTER;
    public static final CallHistoryFragment layoutDirectionSetter = CallHistoryFragment.LAYOUT_DIRECTION_SETTER;
    public static final CallHistoryFragment viewConfigurationSetter = CallHistoryFragment.VIEW_CONFIGURATION_SETTER;
    public static final CallHistoryFragment keyHashSetter = CallHistoryFragment.KEY_HASH_SETTER;
}
