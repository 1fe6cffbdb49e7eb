/*
 * The key selector of the flower product grid's items. The grid declares none (instance is null),
 * so its items are keyed by position.
 */
package app.flower.ui

class FlowerKeyLambda private constructor() : (Any?) -> Any {
    override fun invoke(product: Any?): Any = product ?: Unit

    companion object {
        @JvmField
        val instance: FlowerKeyLambda? = null
    }
}
