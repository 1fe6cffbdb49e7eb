/* Stand-in for ZXing's Data Matrix Version (zxing core keeps its fields and error-correction blocks
 * package-private; the app's copy of the decoder reads them as fields, decoder.Version): the
 * symbol sizes of ISO/IEC 16022 (24 square, 6 rectangular), each with its data region size, its
 * total codeword count and its error-correction blocks. The blocks are kept under the app's short
 * names: ecBlocks is an androidx.appcompat.app.i_2 whose b is the error-correction codewords per
 * block and whose c is the b1_2[] groups (b the block count, c the data codewords per block). */
package decoder;

import androidx.appcompat.app.i_2;
import androidx.recyclerview.widget.b1_2;

import com.google.zxing.FormatException;

public final class Version {
    public final int versionNumber;
    public final int symbolSizeRows;
    public final int symbolSizeColumns;
    public final int dataRegionSizeRows;
    public final int dataRegionSizeColumns;
    public final i_2 ecBlocks;
    public final int totalCodewords;

    private static final Version[] VERSIONS = {
            v(1, 10, 10, 8, 8, 5, 1, 3),
            v(2, 12, 12, 10, 10, 7, 1, 5),
            v(3, 14, 14, 12, 12, 10, 1, 8),
            v(4, 16, 16, 14, 14, 12, 1, 12),
            v(5, 18, 18, 16, 16, 14, 1, 18),
            v(6, 20, 20, 18, 18, 18, 1, 22),
            v(7, 22, 22, 20, 20, 20, 1, 30),
            v(8, 24, 24, 22, 22, 24, 1, 36),
            v(9, 26, 26, 24, 24, 28, 1, 44),
            v(10, 32, 32, 14, 14, 36, 1, 62),
            v(11, 36, 36, 16, 16, 42, 1, 86),
            v(12, 40, 40, 18, 18, 48, 1, 114),
            v(13, 44, 44, 20, 20, 56, 1, 144),
            v(14, 48, 48, 22, 22, 68, 1, 174),
            v(15, 52, 52, 24, 24, 42, 2, 102),
            v(16, 64, 64, 14, 14, 56, 2, 140),
            v(17, 72, 72, 16, 16, 36, 4, 92),
            v(18, 80, 80, 18, 18, 48, 4, 114),
            v(19, 88, 88, 20, 20, 56, 4, 144),
            v(20, 96, 96, 22, 22, 68, 4, 174),
            v(21, 104, 104, 24, 24, 56, 6, 136),
            v(22, 120, 120, 18, 18, 68, 6, 175),
            v(23, 132, 132, 20, 20, 62, 8, 163),
            v(24, 144, 144, 22, 22, 62, 8, 156, 2, 155),
            v(25, 8, 18, 6, 16, 7, 1, 5),
            v(26, 8, 32, 6, 14, 11, 1, 10),
            v(27, 12, 26, 10, 24, 14, 1, 16),
            v(28, 12, 36, 10, 16, 18, 1, 22),
            v(29, 16, 36, 14, 16, 24, 1, 32),
            v(30, 16, 48, 14, 22, 28, 1, 49),
    };

    /** groups: pairs of (block count, data codewords per block). */
    private static Version v(int number, int rows, int columns, int regionRows, int regionColumns,
                             int ecCodewords, int... groups) {
        b1_2[] blocks = new b1_2[groups.length / 2];
        int total = 0;
        for (int i = 0; i < blocks.length; i++) {
            b1_2 block = new b1_2();
            block.b = groups[2 * i];
            block.c = groups[2 * i + 1];
            blocks[i] = block;
            total += block.b * (block.c + ecCodewords);
        }
        i_2 ec = new i_2();
        ec.b = ecCodewords;
        ec.c = blocks;
        return new Version(number, rows, columns, regionRows, regionColumns, ec, total);
    }

    private Version(int versionNumber, int symbolSizeRows, int symbolSizeColumns, int dataRegionSizeRows,
                    int dataRegionSizeColumns, i_2 ecBlocks, int totalCodewords) {
        this.versionNumber = versionNumber;
        this.symbolSizeRows = symbolSizeRows;
        this.symbolSizeColumns = symbolSizeColumns;
        this.dataRegionSizeRows = dataRegionSizeRows;
        this.dataRegionSizeColumns = dataRegionSizeColumns;
        this.ecBlocks = ecBlocks;
        this.totalCodewords = totalCodewords;
    }

    /** The version of a symbol with these numbers of rows and columns (both even). */
    public static Version getVersionForDimensions(int numRows, int numColumns) throws FormatException {
        if ((numRows & 1) != 0 || (numColumns & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        for (Version version : VERSIONS) {
            if (version.symbolSizeRows == numRows && version.symbolSizeColumns == numColumns) {
                return version;
            }
        }
        throw FormatException.getFormatInstance();
    }

    @Override
    public String toString() {
        return String.valueOf(versionNumber);
    }
}
