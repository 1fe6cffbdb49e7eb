/*
 * Handles two kinds of server response for the profile edit screen. Mode 0 loads the editable
 * profile: it stores the EditInfo, copies and sorts its avatars and turns its labels into DictItem
 * tags. It then fills the form and may schedule the voice signature guide. Any other mode takes an
 * uploaded URL from a Generic result and stores it on the first avatar of type 0. Every mode shows
 * the loading view before the request and hides it afterwards.
 */
package app.listener;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.EditAvatar;
import com.dx.ttchat.model.EditInfo;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.XtomResult;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

import app.api.ApiCallback;
import app.location.Comparators;
import app.task.TaskRunnable;

public final class EditInfoRequestCallback2 extends ApiCallback {
    public final int mode;
    public final EditInfoActivity activity;
    public EditInfoRequestCallback2(EditInfoActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onBefore() {
        // Both branches do the same thing, so the loading view is shown whatever the mode.
        switch (mode){
            case 0:
                activity.binding.progressView.startRotation();
                return;
        }
        activity.binding.progressView.startRotation();
    }

    @Override
    public final void onAfter() {
        switch (mode){
            case 0:
                activity.binding.progressView.stopRotation();
                return;
        }
        activity.binding.progressView.stopRotation();
    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        switch (mode){
            case 0:
                this.activity.log_w("onFailure");
                return false;

        }
        this.activity.log_w("onFailure");
        return false;
    }

    @Override
    public final void onSuccess(Call call, List list) {
        EditInfoActivity editInfoActivity = this.activity;
        switch (mode){
            case 0:
                editInfoActivity.editInfo = (EditInfo) list.get(0);
                // The avatars are copied into a fresh list, so sorting with Comparators(6)
                // reorders only this list, never the list getAvatars returned.
                editInfoActivity.avatars = new ArrayList<>();
                for (EditAvatar editAvatar : editInfoActivity.editInfo.getAvatars()) {
                    editInfoActivity.avatars.add(editAvatar);
                }
                Collections.sort(activity.avatars, new Comparators(6));
                activity.tags = new ArrayList<>();
                if (!EditInfoActivity.isArrayEmpty(activity.editInfo.getLabels())) {
                    // Labels become dictionary items keyed from 10 upwards
                    int i = 10;
                    for (String str : activity.editInfo.getLabels()) {
                        DictItem dictItem = new DictItem();
                        // For example, labels ["a", "b", "c"] become DictItems with keys "10",
                        // "11" and "12".
                        dictItem.setDict_key(String.valueOf(i));
                        dictItem.setDict_value(str);
                        i++;
                        activity.tags.add(dictItem);
                    }
                }
                EditInfoActivity.fillInfo(activity);
                // The flag defaults to false when absent, and so does not block scheduling.
                // TaskRunnable(this, 23) then runs 200 ms later through voiceSignView's handler.
                // Nothing here sets the flag.
                if (!MMKV.defaultMMKV().decodeBool("voice_sign_guide", false)) {
                    activity.binding.stickerView.postDelayed(new TaskRunnable(this, 23), 200);
                }
                return;
        }
        Generic generic = (Generic) list.get(0);
        String url = generic.getUrl();
        int i_2 = EditInfoActivity.defaultValue;
        // When isNull reports the URL empty nothing changes. Otherwise the scan walks the avatars
        // list built by mode 0, updates only the first avatar of type 0 and refreshes the photo
        // list. With no avatar of type 0, nothing changes.
        if (!editInfoActivity.isNull(url)) {
            Iterator it2 = editInfoActivity.avatars.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                EditAvatar editAvatar2 = (EditAvatar) it2.next();
                if (editAvatar2.getType() == 0) {
                    editAvatar2.seturl(generic.getUrl());
                    editInfoActivity.refreshPhotoList();
                    break;
                }
            }
        }
    }
}
