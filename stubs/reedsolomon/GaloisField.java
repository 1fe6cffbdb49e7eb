/* Stand-in for ZXing's GenericGF (zxing core keeps its tables and arithmetic package-private; the
 * app's copy of ZXing's Reed-Solomon decoder names it reedsolomon.GaloisField): the Galois field
 * GF(size) built from a primitive polynomial, with exp/log tables, and the generator base of the
 * code that uses it. The app's copy reaches two fields: DEFAULT_FIELD, the one its MaxiCode error
 * correction uses (GF(64), x^6 + x + 1, generator base 1), and qrField, the one its Data Matrix
 * decoder uses (GF(256), x^8 + x^5 + x^3 + x^2 + 1, generator base 1). */
package reedsolomon;

public final class GaloisField {
    public static final GaloisField DEFAULT_FIELD = new GaloisField(0x43, 64, 1);
    public static final GaloisField qrField = new GaloisField(0x012D, 256, 1);

    public final int[] expTable;
    public final int[] logTable;
    public final FieldPolynomial zero;
    public final FieldPolynomial one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new FieldPolynomial(this, new int[]{0});
        one = new FieldPolynomial(this, new int[]{1});
    }

    /** coefficient * x^degree. */
    public FieldPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new FieldPolynomial(this, coefficients);
    }

    /** Addition and subtraction are the same in GF(2^n): exclusive or. */
    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
