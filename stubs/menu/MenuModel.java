/* Stand-in for AppCompat's MenuBuilder under the second renamed name the app imports (Google's
 * repository is not reachable here): the menu that an action mode's callback fills and prepares;
 * the same menu tree as x.k_2. */
package menu;

public abstract class MenuModel extends MenuBuilder {
}
