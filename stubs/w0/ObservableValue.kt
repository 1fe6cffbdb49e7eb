/* Stand-in name for Compose runtime's State (served desktop runtime) under the short package the
 * app's code uses: a value that snapshot readers observe. */
package w0

typealias ObservableValue<T> = androidx.compose.runtime.State<T>
