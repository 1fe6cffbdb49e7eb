package app.dispatch;

public final class SpacingSpec {
    public final int kind;

    public SpacingSpec(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 1 gives 16; any other kind gives 8.
     */
    public int getPadding() {
        return kind != 1 ? 8 : 16;
    }
}
