/* Stand-in: ExoPlayer's MediaCodecUtil under the name the app calls (codec.MediaCodecUtil):
 * getDecoderInfos lists the device's decoders (android.media.MediaCodecList) for a MIME type,
 * keeping only those that support secure or tunnelled playback when asked for, hardware decoders
 * first. */
package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public static List<DecoderInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
            throws DecoderException {
        List<DecoderInfo> hardware = new ArrayList<>();
        List<DecoderInfo> software = new ArrayList<>();
        try {
            MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
            for (MediaCodecInfo info : infos) {
                if (info.isEncoder() || !supports(info, mimeType)) {
                    continue;
                }
                MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(mimeType);
                boolean isSecure = caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                boolean isTunneling = caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
                if ((secure && !isSecure) || (tunneling && !isTunneling)) {
                    continue;
                }
                boolean adaptive = caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
                boolean hw = isHardware(info);
                DecoderInfo decoder = new DecoderInfo(info.getName(), mimeType, hw, adaptive, isSecure, isTunneling);
                (hw ? hardware : software).add(decoder);
            }
        } catch (RuntimeException e) {
            throw new DecoderException(e);
        }
        hardware.addAll(software);
        return Collections.unmodifiableList(hardware);
    }

    private static boolean supports(MediaCodecInfo info, String mimeType) {
        for (String type : info.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHardware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= 29) {
            return info.isHardwareAccelerated();
        }
        String name = info.getName().toLowerCase();
        return !(name.startsWith("omx.google.") || name.startsWith("c2.android.") || name.startsWith("c2.google."));
    }
}
