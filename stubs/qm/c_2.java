/* Stand-in for AlphaPlayer's ScaleType under the short name the app's code uses (qm.c_2; the
 * AlphaPlayer library is not served here): how the video is fitted into its view. */
package qm;

public enum c_2 {
    ScaleToFill,
    ScaleAspectFitCenter,
    ScaleAspectFill,
    TopFill,
    BottomFill,
    LeftFill,
    RightFill,
    TopFit,
    BottomFit,
    LeftFit,
    RightFit
}
