/*
 * A decoded resource held for the image pipeline: get() gives the object it holds (a GIF image
 * for the GIF encoder).
 */
package home;

public class HomeFragment {
    private final Object resource;

    public HomeFragment(Object resource) {
        this.resource = resource;
    }

    public Object get() {
        return resource;
    }
}
