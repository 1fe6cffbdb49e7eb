/*
 * Work the loading screen posts to its handler: kind 0 checks the permissions again (the user is
 * back from the settings page), kind 1 builds the page's guide or goes on to the permission check
 * (initToygerUI, which must run on the main thread).
 */
package face.loading;

public final class PermissionGrantCallback implements Runnable {
    public final LoadingActivity activity;
    public final int kind;

    public PermissionGrantCallback(LoadingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            activity.checkPermissions();
        } else {
            activity.initToygerUI();
        }
    }
}
