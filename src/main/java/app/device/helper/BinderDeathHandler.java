/*
 * Responds to the death of the IFAA service binder. It logs, unlinks itself from the stored
 * proxy's binder and clears the service. If a static context exists, it binds again with the
 * stored intent and ConnectionListener and initializes AidlServiceImpl again.
 */
package app.device.helper;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import binding.ActivityQuestionDoneBinding;
import views.ViewFinder;
import ifaa.IfaaService;
import ifaa.IfaaServiceProxy;

/**
 * DeathReciptient接口
 * 
 */
public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final ActivityQuestionDoneBinding binding;

    public BinderDeathHandler(ActivityQuestionDoneBinding binding) {
        this.binding = binding;
    }

    @Override
    public void binderDied() {
        ViewFinder.log("ConnectService aidl :: deathReciptient binderDied");
        ActivityQuestionDoneBinding binding = this.binding;
        IfaaService service = (IfaaService) binding.service;
        // The service is cleared before rebinding, so onServiceConnected stores a fresh one.
        if (service != null) {
            ((IfaaServiceProxy) service).remote.unlinkToDeath(this, 0);
            binding.service = null;
        }
        Context context = ActivityQuestionDoneBinding.context;
        if (context != null) {
            context.bindService((Intent) binding.intent, (ConnectionListener) binding.connection, 1);
            AidlServiceImpl.getInstance(ActivityQuestionDoneBinding.context).initialize();
        }
    }
}
