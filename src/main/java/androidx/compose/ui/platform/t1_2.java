/*
 * Writes bytes and floats to the Parcel in field a, which must be set before any call.
 */
package androidx.compose.ui.platform;

import android.os.Parcel;

public final class t1_2 {

    public Parcel a;

    public final void a(byte b) {
        this.a.writeByte(b);
    }

    public final void b(float f) {
        this.a.writeFloat(f);
    }

    public final void c(long value) {
        // Writes tag 1 or 2 when the unit matches one of the two constants, otherwise 0. The float
        // value follows only when the unit is not 0.
        long unitType = b3.n_2.b(value);
        byte b = 0;
        if (!b3.p_2.a(unitType, 0L)) {
            if (b3.p_2.a(unitType, 4294967296L)) {
                b = 1;
            } else if (b3.p_2.a(unitType, 8589934592L)) {
                b = 2;
            }
        }
        a(b);
        if (b3.p_2.a(b3.n_2.b(value), 0L)) {
            return;
        }
        b(b3.n_2.c(value));
    }
}
