/* Stand-in for Compose's DrawContext under the short name the app's code uses (cr.h): h is the
 * canvas being drawn on, j the packed size of the area, u replaces that size. The app's merged
 * code also names Compose's Saver cr.h: c is then its restore function. */
package cr;

public interface h {

    /** The drawing canvas: g translates, p rotates by degrees, a scales. */
    interface Canvas {
        void g(float dx, float dy);

        void p(float degrees);

        void a(float sx, float sy);
    }

    Canvas h();

    long j();

    void u(long size);

    /** In its saver role (Compose's Saver under this name): the function that restores a value. */
    default Object getC() {
        throw new UnsupportedOperationException("not a saver");
    }
}
