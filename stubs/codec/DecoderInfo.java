/* Stand-in: ExoPlayer's MediaCodecInfo (one decoder found for a MIME type) under the name the app
 * reads (codec.DecoderInfo): its name, MIME type, whether it runs in hardware and whether it
 * switches resolution without a restart (adaptive playback). */
package codec;

public final class DecoderInfo {
    public final String name;
    public final String mimeType;
    public final boolean hardwareAccelerated;
    public final boolean adaptive;
    public final boolean secure;
    public final boolean tunneling;

    public DecoderInfo(String name, String mimeType, boolean hardwareAccelerated, boolean adaptive,
            boolean secure, boolean tunneling) {
        this.name = name;
        this.mimeType = mimeType;
        this.hardwareAccelerated = hardwareAccelerated;
        this.adaptive = adaptive;
        this.secure = secure;
        this.tunneling = tunneling;
    }

    @Override
    public String toString() {
        return name;
    }
}
