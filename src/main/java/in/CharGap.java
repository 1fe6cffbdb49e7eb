/*
 * The gap buffer of an edited text window: the chars (buffer, capacity long) with the free gap
 * between gapStart and gapEnd.
 */
package in;

public class CharGap {
    public char[] buffer;
    public int capacity;
    public int gapStart;
    public int gapEnd;

    public int gapLength() {
        return gapEnd - gapStart;
    }
}
