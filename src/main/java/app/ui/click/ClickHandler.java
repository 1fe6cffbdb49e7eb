/*
 * One click listener serves many unrelated screens, choosing its behaviour by buttonIndex and
 * casting target to the type that index expects. The cases close an edit dialog, leave the photo
 * screen, close or retry a web panel, reset face shape, clear OCR input fields, toggle a
 * full-screen photo preview, hide an OCR overlay, handle confirm-dialog buttons, act on video
 * controller error and prepare views, and leave full screen from a title view. Any index of 10 or
 * more reaches the title view case. Pairing an index with the wrong target type throws
 * ClassCastException when clicked.
 */
package app.ui.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import action.DialogCallbacks;

import beauty.ControlTask;

import app.player.ComponentParts;

import app.callback.CallbackDispatcher;

import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrPhotoRequireOverlay;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.faceunity.nama.control.FaceBeautyShapeControlView;
import com.google.android.material.internal.x_2;

import confirm.ConfirmDialog;

import control.ControlState;

import app.deviceid.OpenIdReader;

import app.dispatch4.TaskDispatcher;

import editdata.EditDataDialog;

import preview.PhotoPreviewHolder;

import app.util5.LogConfig;

import webpanel.WebPanelCallback;
import webpanel.WebPanelView;
import webpanel.WithdrawalHolder;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the case in onClick; it must match the runtime type of target.
     */
    public final int buttonIndex;
    /**
     * Held as Object and cast per case, so the type is only checked when a click arrives.
     */
    public final Object target;

    public ClickHandler(Object obj, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0:
                // Dismisses and then drops the dialog reference, so the EditDataDialog no longer
                // holds a dismissed dialog.
                EditDataDialog editDataDialog = (EditDataDialog) this.target;
                ((AlertDialog) editDataDialog.alertDialog).dismiss();
                editDataDialog.alertDialog = null;
                return;
            case 1:
                // Posts the close event with an empty payload before finishing the activity that
                // the TaskDispatcher holds.
                CallbackDispatcher.getInstance().postToSubjects("", "event_close_photo_activity");
                PhotosActivity photosActivity = (PhotosActivity) ((TaskDispatcher) this.target).target;
                photosActivity.finish();
                // Must come straight after finish() for the exit animation to take effect.
                photosActivity.overridePendingTransition(2130772027, 2130771990);
                return;
            case 2:
                WebPanelView panelView = (WebPanelView) this.target;
                WebPanelCallback panelCallback = panelView.callback;
                // With no callback on the panel the click is ignored entirely, with no disabling.
                if (panelCallback != null) {
                    view.setEnabled(false);
                    // re-enable the clicked view shortly afterwards
                    WebPanelView.handler.postDelayed(new x_2(1, view), 256);
                    WebPanelView clickedPanel = (WebPanelView) this.target;
                    // Matching is by identity against the panel's own buttons; any other view is
                    // only disabled for a moment and nothing else happens.
                    if (view == clickedPanel.closeButton) {
                        WithdrawalHolder holder = (WithdrawalHolder) panelCallback;
                        // Both branches lock the callback, cast to WithdrawalHolder, so close and
                        // reload run one at a time with any other code that locks the same holder.
                        synchronized (holder) {
                            holder.close();
                        }
                        return;
                    } else if (view == clickedPanel.retryButton) {
                        WithdrawalHolder lockHolder = (WithdrawalHolder) panelCallback;
                        synchronized (lockHolder) {
                            clickedPanel.getWebView().reload();
                            // Hides the refresh button (INVISIBLE, 4) once the reload has started.
                            clickedPanel.getRefreshButton().setVisibility(4);
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                FaceBeautyShapeControlView shapeControlView = (FaceBeautyShapeControlView) this.target;
                boolean needConfirm = shapeControlView.m;
                ControlState controlState = shapeControlView.n;
                // When flag m is set or n is null, the reset goes through c with the reset-avatar
                // message and a ControlTask; otherwise n is reset at once.
                if (needConfirm || controlState == null) {
                    shapeControlView.c(shapeControlView.a.getString(com.faceunity.nama.R.string.dialog_reset_avatar_model), new ControlTask(this, 1));
                } else {
                    controlState.reset();
                }
                return;
            case 4:
                // -1 matches no view, so a click from any other view finds no EditText and clears
                // nothing.
                int inputId = -1;
                if (view.getId() == R.id.iv_clean_name) {
                    inputId = R.id.ocr_identity_info_name;
                } else if (view.getId() == R.id.iv_clean_no) {
                    inputId = R.id.ocr_identity_info_idcard;
                }
                EditText editText = (EditText) ((OcrGuideBaseActivity) this.target).findViewById(inputId);
                if (editText != null) {
                    editText.setText("");
                    return;
                }
                return;
            case 5:
                PhotoPreviewHolder previewHolder = (PhotoPreviewHolder) this.target;
                // Toggles first, then applies the new state: flag 4 is SYSTEM_UI_FLAG_FULLSCREEN
                // and visibility 4 is INVISIBLE for both bars; 0 restores them.
                previewHolder.activity.immersive = !previewHolder.activity.immersive;
                if (previewHolder.activity.immersive) {
                    previewHolder.activity.getWindow().getDecorView().setSystemUiVisibility(4);
                    previewHolder.activity.topBar.setVisibility(4);
                    previewHolder.activity.bottomBar.setVisibility(4);
                    return;
                }
                previewHolder.activity.getWindow().getDecorView().setSystemUiVisibility(0);
                previewHolder.activity.topBar.setVisibility(0);
                previewHolder.activity.bottomBar.setVisibility(0);
                return;
            // INVISIBLE (4) hides the overlay but keeps its layout space.
            case 6:
                ((OcrPhotoRequireOverlay) this.target).setVisibility(4);
                return;
            case 7:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                // The dialog is dismissed whatever was tapped; the view id then decides what else
                // happens.
                confirmDialog.dismiss();
                int id = view.getId();
                if (id == com.faceunity.nama.R.id.tv_confirm) {
                    // Confirm runs confirmAction as a Runnable when callbacks are set; cancel and
                    // any other id only dismiss.
                    DialogCallbacks callbacks = confirmDialog.callbacks;
                    if (callbacks != null) {
                        ((Runnable) callbacks.confirmAction).run();
                        return;
                    }
                    return;
                } else if (id != com.faceunity.nama.R.id.tv_cancel) {
                    return;
                } else {
                    DialogCallbacks callbacks = confirmDialog.callbacks;
                    if (callbacks != null) {
                        callbacks.getClass();
                    }
                    return;
                }
            case 8:
                ErrorView errorView = (ErrorView) this.target;
                // GONE (8) takes the error view out of layout before c.e(false) is called.
                errorView.setVisibility(8);
                ComponentParts.wrapper(errorView).replay(false);
                return;
            case 9:
                PrepareView prepareView = (PrepareView) this.target;
                ComponentParts.netWarning(prepareView).setVisibility(8);
                OpenIdReader.getInstance().enabled = true;
                ComponentParts.wrapper(prepareView).start();
                return;
            default:
                TitleView titleView = (TitleView) this.target;
                // Acts only when an Activity can be found from the view's context and the
                // presenter reports full screen; it then forces portrait (1) and calls a.f().
                // Otherwise the click does nothing.
                Activity activity = LogConfig.findActivity(titleView.getContext());
                if (activity != null && ComponentParts.wrapper(titleView).isFullScreen()) {
                    activity.setRequestedOrientation(1);
                    ComponentParts.wrapper(titleView).stopFullScreen();
                    return;
                }
        }
    }
}
