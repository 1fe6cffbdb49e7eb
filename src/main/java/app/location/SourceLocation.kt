/*
 * Data class holding a source position; sourceFile may be null.
 */
package app.location

data class SourceLocation(
    val lineNumber: Int,
    val offset: Int,
    val length: Int,
    val sourceFile: String?,
    val packageHash: Int,
)
