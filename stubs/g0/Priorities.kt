/* Stand-in for Compose foundation's MutatePriority under the short name the app's compiled pull-refresh
 * code uses (g0.h1_2): the served enum itself (UserInput, Default, PreventUserInput). */
package g0

typealias h1_2 = androidx.compose.foundation.MutatePriority
