/*
 * A plain mutable holder for one face-verification run: identity text, OCR data, image and video
 * bytes, face geometry and score, tokens and result strings. It has no methods and no checks, so
 * callers fill and read its public fields directly.
 */
package app.face.verify;

import android.content.Context;
import android.graphics.Rect;

import com.dtf.face.config.ProtocolContent;
import com.dtf.face.network.model.OCRInfo;

import java.util.ArrayList;
import java.util.List;

public final class FaceVerifyParams {
    public byte[] backImageBytes;
    public List hasVideoList;
    public String name;
    public String configName;
    public ProtocolContent protocolContent;
    public ArrayList imageList;
    public Rect faceRect;
    public OCRInfo ocrInfo;
    public byte[] frontImageBytes;
    public byte[] videoBytes;
    public String errorMessage;
    public String idNumber;
    public Context context;
    public float brightness;
    public String sendText;
    public String livenessToken;
    public String faceImageFile;
    public String sessionId;
    public String toastMessage;
    public float faceScore;
    public String resultCode;
    public String bizToken;
    public String ocrType;
}
