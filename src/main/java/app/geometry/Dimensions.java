/*
 * Holds mutable width, height and depth values plus an enabled flag.
 */
package app.geometry;

public final class Dimensions
{
    public int width;
    public int height;
    public int depth;
    public boolean enabled;
}
