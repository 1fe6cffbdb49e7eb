/*
 * Stand-in for the HeyTap push SDK's per-app push context under the renamed name that the app's
 * code uses (app.push.core.PushContext): log is the push service's event log.
 */
package app.push.core;

import binding.CharmRuleDialogBinding;

public class PushContext {

    public CharmRuleDialogBinding log;

    public PushContext(CharmRuleDialogBinding log) {
        this.log = log;
    }
}
