/* Stand-in for AppCompat's MenuBuilder under the renamed name the app imports (Google's repository is
 * not reachable here): the same menu tree as x.k_2. */
package menu;

public abstract class MenuBuilder extends x.k_2 {
}
