/*
 * The shared client of HeyTap's open-id service, made once for the process.
 */
package services;

import dialog.EditDataDialog;

public final class ServiceHolder {
    public static final EditDataDialog dataDialog = new EditDataDialog();

    private ServiceHolder() {
    }
}
