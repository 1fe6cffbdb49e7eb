/*
 * What AppBridge reads from other classes under the names it uses: the log-collection service of
 * the shared SdkHelper (that of the report bridge the helper was given, SdkHelper.dataReporter,
 * whose primary slot holds the BugTrackMessageService), the whole text of one log file (LogFiles), the
 * entropy of the random generator's source (the seed bytes its handler generates), and the node
 * set of a depth-sorted node holder.
 */
package app.core2

import app.sdk.SdkHelper
import app.deviceid.ObjectHolder
import app.support.MultiTargetHandler
import nodes.NodeSet
import java.io.File

val SdkHelper.primary: Any?
    get() = SdkHelper.dataReporter?.primary

/**
 * The file helpers AppBridge calls as AppUtils (its import names this object so): app.common.util's
 * AppUtils is built on Compose's internal pager API and can't be compiled against the served
 * Compose artifacts.
 */
object LogFiles {
    /** The UTF-8 text of the file named fileName in dirPath, line breaks kept; null when it doesn't exist. */
    @JvmStatic
    fun readFile(dirPath: String, fileName: String): String? {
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
}

/** Fresh entropy for the random generator: the 48 seed bytes the handler's SecureRandom gives. */
fun MultiTargetHandler.getEntropy(): ByteArray = generateSeed()

/** The nodes of a depth-sorted node holder (kind 6): its node set, kept in secondary. */
val ObjectHolder.nodes: Any?
    get() = secondary

/**
 * Adds a node to a depth-sorted node holder (kind 6). Like removeNode, it refuses a node that is
 * not attached.
 */
fun ObjectHolder.add(node: androidx.compose.ui.node.a_2?) {
    check(node != null && node.B()) { "DepthSortedSet.add called on an unattached node" }
    (secondary as NodeSet).add(node)
}
