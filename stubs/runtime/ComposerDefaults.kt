/*
 * Stand-in for the Compose runtime's Composer.Empty under the renamed names that the app's merged
 * compiled-Compose code compares remembered slots with (runtime.ComposerDefaults.EMPTY,
 * runtime.ComposingDefaults.EMPTY, runtime.Composers.EMPTY): the served runtime's own marker of a
 * slot that holds no value yet.
 */
package runtime

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object ComposingDefaults {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object Composers {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
