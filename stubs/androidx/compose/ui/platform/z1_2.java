/*
 * Stand-in for Compose UI's NoInspectorInfo under the renamed name that the app's compiled-Compose
 * code uses (androidx.compose.ui.platform.z1_2.a): the served ui library's own.
 */
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class z1_2 {

    public static final Function1<InspectorInfo, Unit> a = InspectableValueKt.getNoInspectorInfo();

    private z1_2() {
    }
}
