/*
 * Lazy initialisers chosen by kind. h (kind 7) makes the map a depth-sorted node holder
 * (ObjectHolder kind 6) keeps of each node's original depth, created on first use.
 */
package app.dispatch;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0<Object> {
    public static final j_2 h = new j_2(7);

    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LinkedHashMap<Object, Integer>();
    }
}
