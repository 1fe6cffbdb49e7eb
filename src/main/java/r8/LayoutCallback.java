/*
 * The device's media codecs as the player looks them up: how many, each one's info, and whether
 * a codec supports secure playback or a feature.
 */
package r8;

import android.media.MediaCodecInfo;

public interface LayoutCallback {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isSecurePlayback(String mime, String codecName, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsCodec(String mime, MediaCodecInfo.CodecCapabilities capabilities);
}
