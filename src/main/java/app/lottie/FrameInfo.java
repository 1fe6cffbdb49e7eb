/*
 * The frame a Lottie value callback is asked about (Lottie's LottieFrameInfo): the keyframe's
 * start and end frame and values, and the linear, interpolated and overall progress.
 */
package app.lottie;

public class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
