/* Stand-in for FaceUnity's FUTransformMatrixEnum (the beauty SDK can't be had here) under the renamed
 * name the app uses (app.fu.types.RotationMode): how a camera texture is turned (counter-clockwise)
 * and flipped before rendering. */
package app.fu.types;

public enum RotationMode {
    CCROT0(0, false, false),
    CCROT90(90, false, false),
    CCROT180(180, false, false),
    CCROT270(270, false, false),
    CCROT0_FLIPHORIZONTAL(0, true, false),
    CCROT90_FLIPHORIZONTAL(90, true, false),
    CCROT180_FLIPHORIZONTAL(180, true, false),
    CCROT270_FLIPHORIZONTAL(270, true, false),
    CCROT0_FLIPVERTICAL(0, false, true),
    CCROT90_FLIPVERTICAL(90, false, true),
    CCROT180_FLIPVERTICAL(180, false, true),
    CCROT270_FLIPVERTICAL(270, false, true);

    public final int degrees;
    public final boolean flipHorizontal;
    public final boolean flipVertical;

    RotationMode(int degrees, boolean flipHorizontal, boolean flipVertical) {
        this.degrees = degrees;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }
}
