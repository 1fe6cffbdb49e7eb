/* Stand-in for FaceUnity's DiscreteSeekBar progress listener with empty defaults
 * (OnSimpleProgressChangeListener) under the short name the app's merged classes use
 * (seekbar.SeekBarChangeAdapter; the FaceUnity UI kit is not served here): told of progress changes,
 * with whether the user made them, and of the start and end of a drag. */
package seekbar;

import com.faceunity.nama.seekbar.DiscreteSeekBar;

public abstract class SeekBarChangeAdapter {
    public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
    }

    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
