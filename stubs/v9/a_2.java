/* Stand-in for the face verification SDK's verification parameters under the short name the app's
 * code uses (v9.a_2; Alibaba Cloud real-person verification SDK, its service can't be had here):
 * b certify id, c meta info, d/e video file name and MD5, p OCR result, s device token, u certify
 * data. */
package v9;

import com.dtf.face.network.model.OCRInfo;

public class a_2 {
    public String b;
    public String c;
    public String d;
    public String e;
    public OCRInfo p;
    public String s;
    public String u;
}
