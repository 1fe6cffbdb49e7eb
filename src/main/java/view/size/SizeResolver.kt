/*
 * Resolves the size an image should be loaded at (Coil's SizeResolver), suspending until it is known.
 */
package view.size

interface SizeResolver {
    suspend fun resolveSize(): Size
}
