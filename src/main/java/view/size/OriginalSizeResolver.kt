/*
 * Always resolves to the shared undefined size; every instance equals every other, and the hash
 * matches that of Size.ORIGINAL.
 */
package view.size

/** Resolves to [Size.ORIGINAL], whose dimensions are both undefined. */
class OriginalSizeResolver : SizeResolver {
    override suspend fun resolveSize(): Size = Size.ORIGINAL

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is OriginalSizeResolver -> false
            Size.ORIGINAL != Size.ORIGINAL -> false
            else -> true
        }

    override fun hashCode(): Int = Size.ORIGINAL.hashCode()
}
