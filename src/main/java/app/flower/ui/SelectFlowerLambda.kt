/*
 * The click callback of one item of the flower product grid (kind 0): selecting the item at index
 * hands the index to onSelect.
 */
package app.flower.ui

class SelectFlowerLambda(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val onSelect: Function1<*, *>,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onSelect as (Int) -> Any?).invoke(index)
    }
}
