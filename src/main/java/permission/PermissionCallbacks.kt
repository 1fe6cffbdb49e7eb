/*
 * The PermissionCallback that a node-tracking holder (app.media.MediaResourceHolder, kind 27) hands
 * to its owner's executor once the first node is scheduled: run as a command, it applies the
 * scheduled invalidations, clearing the holder's three node sets (its fields second, third and
 * fourth, read by name so this file does not wait on the holder's class).
 */
@file:JvmName("PermissionCallbacks")

package permission

fun PermissionCallback(holder: Any): PermissionCallback = NodeInvalidation(holder)

private class NodeInvalidation(private val holder: Any) : PermissionCallback, () -> Unit {
    override fun invoke() {
        for (name in arrayOf("second", "third", "fourth")) {
            val set = try {
                holder.javaClass.getField(name).get(holder)
            } catch (e: ReflectiveOperationException) {
                null
            }
            (set as? MutableSet<*>)?.clear()
        }
    }
}
