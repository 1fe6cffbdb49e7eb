/*
 * Stand-in for Compose Foundation's LazyGridScope under the renamed name that the app's merged code
 * uses (m0.z_2): the receiver of a lazy grid's content, where its items are declared.
 */
package m0

interface z_2
