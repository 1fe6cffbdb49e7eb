/* Stand-in for ZXing's NotFoundException under the renamed name the app's binarizer code uses
 * (scan.ScanException): no barcode could be found in the image; one shared instance without a stack
 * trace, as ZXing keeps it. */
package scan;

public final class ScanException extends Exception {
    public static final ScanException INSTANCE = new ScanException();

    static {
        INSTANCE.setStackTrace(new StackTraceElement[0]);
    }

    private ScanException() {
        super("no barcode found", null, false, false);
    }
}
