/* One adjustable effect parameter: its kind code and current value (0 until set). */
package adjust;

public class AdjustParam {
    public final int kind;
    public double value;

    public AdjustParam(int kind) {
        this.kind = kind;
    }

    public AdjustParam(int kind, double value) {
        this.kind = kind;
        this.value = value;
    }
}
