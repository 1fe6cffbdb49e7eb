/*
 * Pairs a width and a height. As a data class it compares by both, and ORIGINAL is one shared
 * instance with both sides undefined.
 */
package view.size

/** A width and a height, each given as a dimension. */
data class Size(
    val width: com.bumptech.glide.d_2,
    val height: com.bumptech.glide.d_2,
) {
    companion object {
        /** A size whose width and height are both undefined. */
        @JvmField val ORIGINAL =
            Size(
                UndefinedDimension, UndefinedDimension,
            )
    }
}
