/* Stand-in for OcrGuideFaceActivity (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the ID-card capture guide for the face side (see OcrGuideBaseActivity). */
package com.dtf.face.ocr.ui;

public class OcrGuideFaceActivity extends OcrGuideBaseActivity {
}
