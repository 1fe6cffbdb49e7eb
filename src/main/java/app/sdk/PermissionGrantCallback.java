/*
 * Told of the outcome of a device-identifier request (SdkHelper.reporter): which id type was asked
 * for and whether an id came back.
 */
package app.sdk;

public interface PermissionGrantCallback {
    void onResult(int idType, boolean granted);
}
