/* Stand-in for Sketch's BitmapPool under the second name the app uses (fn.BitmapPool is the
 * first): where bitmaps no longer shown go to be reused. */
package fn;

public interface b_2 extends BitmapPool {
}
