/*
 * A type of the app's copy of Compose UI platform code that app.upload.OssUploader's role 2 keeps
 * as it is (no member of it is called there).
 */
package androidx.compose.ui.platform;

public class p2_2 {
}
