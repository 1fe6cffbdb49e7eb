/*
 * Stand-in for Compose runtime-saveable's LocalSaveableStateRegistry under the renamed name that
 * the app's compiled-Compose code reads (f1.l_2.a): the registry in scope, null when none is
 * provided.
 */
package f1;

import w0.ProvidableLocal;

public final class l_2 {

    public static final ProvidableLocal<j_2> a = new ProvidableLocal<>(() -> null);

    private l_2() {
    }
}
