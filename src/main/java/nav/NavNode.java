/* One destination of the app's navigation graph: its id, route and label. */
package nav;

public class NavNode {
    public int id;
    public String route;
    public CharSequence label;

    public NavNode() {
    }

    public NavNode(int id, String route) {
        this.id = id;
        this.route = route;
    }

    @Override
    public String toString() {
        return "NavNode(id=" + id + ", route=" + route + ")";
    }
}
