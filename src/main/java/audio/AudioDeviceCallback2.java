/*
 * A call's audio device as the call settings are asked about it.
 */
package audio;

public interface AudioDeviceCallback2 {
}
