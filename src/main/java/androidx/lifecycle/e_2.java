/*
 * An observer of the main lifecycle moments of an owner, each called with that owner: a on
 * create, b on start, e on resume, f on pause, c on stop and d on destroy. All do nothing unless
 * overridden.
 */
package androidx.lifecycle;

public interface e_2 {
    default void a(a0 owner) {
    }

    default void b(a0 owner) {
    }

    default void e(a0 owner) {
    }

    default void f(a0 owner) {
    }

    default void c(a0 owner) {
    }

    default void d(a0 owner) {
    }
}
