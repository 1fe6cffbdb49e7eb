/* Stand-in for AndroidDocConfig (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): document (ID card) capture settings. */
package com.dtf.face.config;

public class AndroidDocConfig {
    /** How the document is collected (opType "NFC", "OCR" ...). */
    public static class Coll {
        public String opType;
    }

    public Coll coll;

    public Coll getColl() { return coll; }
}
