/*
 * Told of the result of installing the app's baseline profile (ProfileInstaller's diagnostics):
 * a result code (1 installed, 2 already installed, ... 6-8 failures) with the failure, if any,
 * and that the profile was found compressed.
 */
package install;

import java.io.Serializable;

public interface InstallListener {

    void onInstallResult(int resultCode, Serializable throwable);

    void logCompressed();
}
