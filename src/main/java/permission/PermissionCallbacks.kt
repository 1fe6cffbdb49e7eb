/*
 * The PermissionCallback that a node-tracking holder (app.media.MediaResourceHolder, kind 27) hands
 * to its owner's executor once the first node is scheduled: run as a command, it applies the
 * scheduled invalidations, clearing the holder's three node sets (its fields second, third and
 * fourth).
 */
@file:JvmName("PermissionCallbacks")

package permission

fun PermissionCallback(holder: Any): PermissionCallback = NodeInvalidation(holder)

private class NodeInvalidation(private val holder: Any) : PermissionCallback, () -> Unit {
    override fun invoke() {
        val nodes = holder as app.media.MediaResourceHolder
        for (set in arrayOf(nodes.second, nodes.third, nodes.fourth)) {
            (set as? MutableSet<*>)?.clear()
        }
    }
}
