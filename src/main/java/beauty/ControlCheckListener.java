/*
 * Switch listener for the face-shape and face-skin control views; kind decides which view type
 * control is cast to. When the checked state changes, it reaches the view's RenderHolder and takes
 * the BeautyCallback held by its BeautyProvider. It stores the new enabled flag, then either
 * queues the change under the "enable" key while the callback is deferred, or applies it to the
 * callback's item handle at once.
 */
package beauty;

import android.widget.CompoundButton;

import effect.BeautyCallback;
import app.feature.BannerRunnableFactory;
import provider.BeautyProvider;
import engine.BeautyEngine;
import app.render.RenderHolder;

import com.faceunity.nama.control.BaseControlView;
import com.faceunity.nama.control.BodyBeautyControlView;
import com.faceunity.nama.control.FaceBeautyShapeControlView;
import com.faceunity.nama.control.FaceBeautySkinControlView;

public final class ControlCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseControlView control;

    public ControlCheckListener(BaseControlView control2, int kind2) {
        this.kind = kind2;
        this.control = control2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BeautyCallback callback;
        // kind must match control's concrete class, because each branch casts without a check.
        // kind 1 expects a face-shape view, and any other value except 0 expects a face-skin view.
        switch (this.kind) {
            case 0:
                BodyBeautyControlView beautyControlView = (BodyBeautyControlView) this.control;
                beautyControlView.getClass();
                throw null;
            case 1:
                FaceBeautyShapeControlView beautyControlView2 = (FaceBeautyShapeControlView) this.control;
                RenderHolder holdder = beautyControlView2.b;
                BeautyProvider renderCallback = (BeautyProvider) ((BeautyEngine) holdder.database).engine;
                callback = renderCallback.callback;

                // While the provider has no callback yet, toggling the switch changes nothing in
                // rendering.
                if (callback != null) {
                    // The state is compared first, so a repeated event with the same checked state
                    // neither queues nor applies anything.
                    if (isChecked != callback.enabled) {
                        callback.enabled = isChecked;
                        // while deferred, the change is queued instead of applied
                        if (callback.deferred) {
                            callback.pendingActions.put("enable", new BannerRunnableFactory(callback, 27));
                            return;
                        }
                        // Applies the change right away: the stored enabled flag is passed to the
                        // controller together with the callback's item handle.
                        callback.getController().setItemEnabled(callback.itemHandle, callback.enabled);
                        return;
                    }
                }
                break;
            default:
                // Same flow as the shape branch, reading the skin view's holder instead.
                FaceBeautySkinControlView skinControlView = (FaceBeautySkinControlView) this.control;
                RenderHolder beautyHolder = skinControlView.b;
                BeautyProvider beautyCallback = (BeautyProvider) ((BeautyEngine) beautyHolder.database).engine;
                callback = beautyCallback.callback;
                if (callback != null) {
                    if (isChecked != callback.enabled) {
                        callback.enabled = isChecked;
                        if (callback.deferred) {
                            callback.pendingActions.put("enable", new BannerRunnableFactory(callback, 27));
                            return;
                        }
                        callback.getController().setItemEnabled(callback.itemHandle, callback.enabled);
                        return;
                    }
                }
        }
    }
}
