/*
 * Stand-in for Compose runtime-saveable's autoSaver under the renamed name that the app's
 * compiled-Compose code uses (f1.m_2.a): a saver (cr.h in its saver role) that keeps a value as
 * it is, so restoring gives the saved value back.
 */
package f1;

import kotlin.jvm.functions.Function1;

public final class m_2 {

    public static final cr.h a = new cr.h() {
        private final Function1<Object, Object> restore = value -> value;

        @Override
        public Object getC() {
            return restore;
        }

        @Override
        public cr.h.Canvas h() {
            throw new UnsupportedOperationException("a saver is no draw context");
        }

        @Override
        public long j() {
            throw new UnsupportedOperationException("a saver is no draw context");
        }

        @Override
        public void u(long size) {
            throw new UnsupportedOperationException("a saver is no draw context");
        }
    };

    private m_2() {
    }
}
