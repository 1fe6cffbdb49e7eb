/*
 * Clickable link text used in two places. Kind 0, owned by the permissions screen, opens the
 * permissions explanation page. Any other kind, owned by a `DialogHolder`, opens the rule page
 * named in the cached `webInit`. `updateDrawState` gives each kind its own colour and turns off
 * the underline.
 */
package com.dx.ttchat.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.model.WebInit;
import com.tencent.mmkv.MMKV;

import dialog.DialogHolder;

public final class ClickableLinkSpan extends ClickableSpan {
    public final int kind;

    public final Object owner;

    public ClickableLinkSpan(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PermissionsActivity target = (PermissionsActivity) owner;
                Activity v = PermissionsActivity.getActivityContext(target);
                Intent intent = new Intent(v, PermissionsExplainActivity.class);
                target.startActivity(intent);
                return;
            default:
                // `webInit` must already be cached in MMKV; the value is used without a null
                // check, so a null here makes `getRule_identify` throw.
                WebInit val = MMKV.defaultMMKV().decodeParcelable(("webInit"), WebInit.class);
                CommonWebActivity.start(((DialogHolder) owner).getActivity(), val.getRule_identify());
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                textPaint.setColor(Color.parseColor("#FF9947"));
                textPaint.setUnderlineText(false);
                return;
            default:
                textPaint.setColor(Color.parseColor("#333333"));
                textPaint.setUnderlineText(false);
        }
    }
}
