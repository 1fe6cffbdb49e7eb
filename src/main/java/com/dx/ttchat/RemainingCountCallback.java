/*
 * Handles the reply to a request that returns a remaining count. Type 0 does nothing in any
 * callback; any other type stores the count in MMKV on success and broadcasts it.
 */
package com.dx.ttchat;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;

import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.XtomResult;
import com.tencent.mmkv.MMKV;

import java.util.List;

import retrofit2.Call;

public final class RemainingCountCallback extends ApiCallback {

   public final MyApplication application;
   /**
    * With 0 every callback does nothing; other values act only in onSuccess.
    */
   public final int type;


    public RemainingCountCallback(MyApplication application, int type) {
        super();
        this.type = type;
        this.application = application;
    }

    @Override
    public final void onAfter() {
        switch(this.type) {
            case 0:
                break;
            default:
        }

    }


    @Override
    public final void onBefore() {
        switch(this.type) {
            case 0:
                break;
            default:
        }

    }

   @Override
   public final boolean onFailure(Call call, XtomResult xtomResult) {
       switch(this.type) {
           case 0:
               return false;
           default:
               return false;
       }
   }

   @Override
   public final void onSuccess(Call call, List list) {
        switch(this.type) {
            case 0:
                break;
            default:
                Generic gen = (Generic) list.get(0);
                // The key is per user, so user id 42 gives "remaining_count_42", and the same
                // count is then posted as the payload of event_refresh_hi_count. This assumes the
                // list's first element is a Generic.
                MMKV.defaultMMKV().encode("remaining_count_" + application.getUser_2().getUser_id(), gen.getRemaining_count());
                CallbackDispatcher.getInstance().postToSubjects(gen.getRemaining_count(), "event_refresh_hi_count");
        }
    }
}
