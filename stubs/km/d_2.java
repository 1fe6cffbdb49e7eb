/* Stand-in for Compose's DrawTransform under the short name the app's code uses (km.d_2): a inset
 * (left, top, right, bottom), b the transform reset hook, c rotate about a packed pivot, m scale
 * about a packed pivot, o translate. */
package km;

public interface d_2 {
    void a(float left, float top, float right, float bottom);

    void b();

    void c(long pivot, float degrees);

    void m(long pivot, float scaleX, float scaleY);

    void o(float left, float top);
}
