/* Stand-in for TGFaceAttr (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): a detected face's attributes. */
package com.dtf.toyger.base.algorithm;

public class TGFaceAttr {
    public float quality;
    public float brightness;
    public boolean eyeBlink;
    public float yaw, pitch;

    @Override
    public String toString() {
        return "quality=" + quality + ",brightness=" + brightness + ",eyeBlink=" + eyeBlink + ",yaw=" + yaw + ",pitch=" + pitch;
    }
}
