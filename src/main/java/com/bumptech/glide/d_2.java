/*
 * A data source's settings: the defaults it starts from and the position it reads from; a()
 * combines the two.
 */
package com.bumptech.glide;

public final class d_2 {
    public final Object defaults;
    public final long position;

    private d_2(Object defaults, long position) {
        this.defaults = defaults;
        this.position = position;
    }

    public static d_2 a(Object defaults, long position) {
        return new d_2(defaults, position);
    }
}
