/* Stand-in: the discrete seek bar's marker animation listener (FaceUnity's beauty panel uses
 * AnderWeb's DiscreteSeekBar) under the name the app's indicator views implement
 * (fe.IndicatorCallback): release once the bubble has opened, hide once it has closed. */
package fe;

public interface IndicatorCallback {
    /** The bubble finished closing. */
    void hide();

    /** The bubble finished opening. */
    void release();
}
