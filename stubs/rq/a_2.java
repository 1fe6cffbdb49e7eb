/*
 * Stand-in for JTS's DD (double-double arithmetic) under the shrunk name the app's geometry code
 * uses (rq.a_2): a value kept as the unevaluated sum of a high part (a) and a low part (b), about
 * 106 bits of precision. i makes one from a double; f adds a double, h multiplies by another DD,
 * g subtracts a DD given as its (high, low) parts, each in place.
 */
package rq;

public final class a_2 {

    private static final double SPLIT = 134217729.0; // 2^27 + 1

    public double a;
    public double b;

    public a_2(double hi, double lo) {
        this.a = hi;
        this.b = lo;
    }

    public static a_2 i(double value) {
        return new a_2(value, 0.0);
    }

    /** selfAdd(double) */
    public a_2 f(double y) {
        double s = a + y;
        double e = s - a;
        double err = (y - e) + (a - (s - e));
        err += b;
        double hi = s + err;
        b = err + (s - hi);
        a = hi;
        return this;
    }

    /** selfAdd(hi, lo) of a DD. */
    private a_2 add(double yhi, double ylo) {
        double S = a + yhi;
        double T = b + ylo;
        double e = S - a;
        double f = T - b;
        double s = S - e;
        double t = T - f;
        s = (yhi - e) + (a - s);
        t = (ylo - f) + (b - t);
        e = s + T;
        double H = S + e;
        double h = e + (S - H);
        e = t + h;
        double zhi = H + e;
        b = e + (H - zhi);
        a = zhi;
        return this;
    }

    /** selfSubtract(hi, lo) */
    public a_2 g(double yhi, double ylo) {
        if (Double.isNaN(a)) {
            return this;
        }
        return add(-yhi, -ylo);
    }

    /** selfMultiply(DD) */
    public a_2 h(a_2 y) {
        double yhi = y.a;
        double ylo = y.b;
        double C = SPLIT * a;
        double hx = C - a;
        double c = SPLIT * yhi;
        hx = C - hx;
        double tx = a - hx;
        double hy = c - yhi;
        C = a * yhi;
        hy = c - hy;
        double ty = yhi - hy;
        c = ((((hx * hy - C) + hx * ty) + tx * hy) + tx * ty) + (a * ylo + b * yhi);
        double zhi = C + c;
        hx = C - zhi;
        double zlo = c + hx;
        a = zhi;
        b = zlo;
        return this;
    }
}
