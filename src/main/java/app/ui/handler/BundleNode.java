/*
 * One queued change to the props of a PermissionGrantCallback: LOAD (bundle), REMOVE (bundle) or
 * UPDATE (bundle replaced by secondBundle). The kind's ordinal is what TaskHandler switches on.
 */
package app.ui.handler;

import prop.PropBundle;

public final class BundleNode {
    public enum Kind { LOAD, REMOVE, UPDATE }

    public final Kind kind;
    public final PropBundle bundle;
    public final PropBundle secondBundle;

    public BundleNode(Kind kind, PropBundle bundle, PropBundle secondBundle) {
        this.kind = kind;
        this.bundle = bundle;
        this.secondBundle = secondBundle;
    }
}
