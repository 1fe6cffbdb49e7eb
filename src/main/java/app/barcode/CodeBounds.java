/*
 * The rows a PDF417 code spans (minRow..maxRow, ends included) and its column bounds; a copy
 * keeps its own values.
 */
package app.barcode;

public class CodeBounds {
    public int minRow;
    public int maxRow;
    public int minX;
    public int maxX;

    public CodeBounds(int minRow, int maxRow, int minX, int maxX) {
        this.minRow = minRow;
        this.maxRow = maxRow;
        this.minX = minX;
        this.maxX = maxX;
    }

    public CodeBounds(CodeBounds other) {
        this(other.minRow, other.maxRow, other.minX, other.maxX);
    }
}
