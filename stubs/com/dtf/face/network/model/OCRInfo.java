/* Stand-in for OCRInfo (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): what OCR read from an ID card. */
package com.dtf.face.network.model;

public class OCRInfo {
    public String name;
    public String num;
    public String certName;
    public String certNo;
}
