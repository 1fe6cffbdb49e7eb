/*
 * What AppBridge reads from other classes under the names it uses: the log-collection service of
 * the shared SdkHelper (that of the report bridge the helper was given, SdkHelper.dataReporter,
 * whose primary slot holds the BugTrackMessageService), and the whole text of one log file.
 */
package app.core2

import app.common.util.AppUtils
import app.sdk.SdkHelper
import java.io.File

val SdkHelper.primary: Any?
    get() = SdkHelper.dataReporter?.primary

/** The UTF-8 text of the file named fileName in dirPath, line breaks kept; null when it doesn't exist. */
fun AppUtils.readFile(dirPath: String, fileName: String): String? {
    val file = File(dirPath, fileName)
    if (!file.isFile) {
        return null
    }
    return try {
        file.readText(Charsets.UTF_8)
    } catch (e: java.io.IOException) {
        null
    }
}
