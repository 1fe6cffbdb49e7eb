/*
 * Stand-in for Compose UI's BeyondBoundsLayout and its modifier local (ModifierLocalBeyondBoundsLayout)
 * under the renamed names that the app's merged code uses (app.bounds): a layout that can compose
 * items beyond its visible bounds, and the key it is provided under.
 */
package app.bounds

interface BoundsLayout

object BoundsLayoutKeys {
    /** The modifier local key of the BoundsLayout in scope. */
    @JvmField
    val LOCAL = Any()
}
