/*
 * Stand-in for Compose runtime-saveable's SaveableHolder under the renamed name that the app's
 * compiled-Compose code remembers (f1.b_2): the saver, registry and key of a rememberSaveable
 * value, the value (d) and the inputs it was made for (e).
 */
package f1

class b_2(
    @JvmField var saver: cr.h,
    @JvmField var registry: j_2?,
    @JvmField var key: String,
    @JvmField var d: Any?,
    @JvmField var e: Array<out Any?>,
) {
    /** Takes the latest saver, registry, key, value and inputs. */
    fun update(saver: cr.h, registry: j_2?, key: String, value: Any?, inputs: Array<out Any?>) {
        this.saver = saver
        this.registry = registry
        this.key = key
        this.d = value
        this.e = inputs
    }
}
