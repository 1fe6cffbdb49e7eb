/*
 * Stand-in for RongCloud RTC's RCRTCVideoFrame (cn.rongcloud.rtc.base): one captured video frame
 * (pixels, size, rotation, texture id) passed to a frame listener before encoding.
 */
package cn.rongcloud.rtc.base;

public class RCRTCVideoFrame {
    private byte[] data;
    private int width;
    private int height;
    private int rotation;
    private int textureId;
    private long timestamp;

    public RCRTCVideoFrame(byte[] data, int width, int height, int rotation, int textureId, long timestamp) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.textureId = textureId;
        this.timestamp = timestamp;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
