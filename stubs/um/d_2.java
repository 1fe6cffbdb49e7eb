/* Stand-in for AlphaPlayer's IPlayerAction under the short name the app's code uses (um.d_2; the
 * AlphaPlayer library is not served here): told when the video size is known and when an
 * animation starts and ends. */
package um;

public interface d_2 {
    void onVideoSizeChanged(int videoWidth, int videoHeight, qm.c_2 scaleType);

    void startAction();

    void endAction();
}
