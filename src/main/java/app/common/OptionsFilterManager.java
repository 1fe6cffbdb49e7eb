/*
 * The resetter that the app's object pools share (kind 15): it leaves a released object as it is,
 * since the pooled objects reset themselves.
 */
package app.common;

import pool.Resetter;

public final class OptionsFilterManager implements Resetter<Object> {
    public final int kind;

    public OptionsFilterManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }
}
