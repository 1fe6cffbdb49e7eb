/*
 * Stand-in for JTS's Coordinate under the shrunk name the app's geometry code uses (oq.a_2): a point
 * with x (a) and y (b).
 */
package oq;

public class a_2 {

    public double a;
    public double b;

    public a_2(double x, double y) {
        this.a = x;
        this.b = y;
    }
}
