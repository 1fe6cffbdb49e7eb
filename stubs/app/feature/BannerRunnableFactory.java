/* Stand-in for Compose UI's GraphicsLayer (the recorded layer a parent draws) under the renamed name the
 * app's copy of Compose's layer code uses (app.feature.BannerRunnableFactory). */
package app.feature;

public class BannerRunnableFactory {
    public boolean released;

    public void release() {
        released = true;
    }
}
