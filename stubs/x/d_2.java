/* Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (Google's repository is not
 * reachable here): one open level of a cascading menu, its popup (a). */
package x;

public class d_2 {
    public final MenuPopup a;

    public d_2(MenuPopup popup) {
        this.a = popup;
    }
}
