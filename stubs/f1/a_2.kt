/*
 * Stand-in for the side effect of Compose runtime-saveable's rememberSaveable under the renamed
 * name that the app's compiled-Compose code uses (f1.a_2): once the composition is applied, the
 * holder takes the latest saver, registry, key, value and inputs.
 */
package f1

class a_2(
    private val holder: b_2,
    private val saver: cr.h,
    private val registry: j_2?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<out Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        holder.update(saver, registry, key, value, inputs)
    }
}
