/* Stand-in for the tables and helpers of ZXing's Data Matrix DecodedBitStreamParser (zxing core
 * keeps them private; the app's copy of the parser names them decoder.DecodeTables): the C40 basic
 * and shift-2 sets (upper, lower), the Text basic, shift-2 and shift-3 sets (mixed, punct, digit),
 * splitting a two-byte C40/Text/X12 pair into three values, and undoing the 255-state randomizing
 * of Base 256 codewords (ISO/IEC 16022). */
package decoder;

public final class DecodeTables {
    private DecodeTables() {
    }

    /** C40 basic set. */
    public static final char[] upper = {
            '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    /** C40 shift-2 set. */
    public static final char[] lower = {
            '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.',
            '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'
    };

    /** Text basic set. */
    public static final char[] mixed = {
            '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
    };

    /** Text shift-2 set (the same as C40's). */
    public static final char[] punct = lower;

    /** Text shift-3 set. */
    public static final char[] digit = {
            '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
            'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', (char) 127
    };

    /** Splits a C40/Text/X12 byte pair into its three values: 1600 * c1 + 40 * c2 + c3 + 1. */
    public static void splitPair(int firstByte, int secondByte, int[] result) {
        int fullBitValue = (firstByte << 8) + secondByte - 1;
        int temp = fullBitValue / 1600;
        result[0] = temp;
        fullBitValue -= temp * 1600;
        temp = fullBitValue / 40;
        result[1] = temp;
        result[2] = fullBitValue - temp * 40;
    }

    /** Undoes the 255-state randomizing of a Base 256 codeword at a 1-based codeword position. */
    public static int unscramble(int randomizedCodeword, int codewordPosition) {
        int pseudoRandomNumber = ((149 * codewordPosition) % 255) + 1;
        int temp = randomizedCodeword - pseudoRandomNumber;
        return temp >= 0 ? temp : temp + 256;
    }
}
