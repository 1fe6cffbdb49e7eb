/*
 * Shows the FaceUnityView beauty panel as a full-width bottom sheet with a transparent background
 * and no dimming. onCreateView requires that one view, marks it as VIP when the user's vip level
 * is above zero and gives it a MultiCallback for VIP clicks. onActivityCreated then passes the
 * view the shared BeautyEngine instance. Dismissal posts event_beauty_dialog_dismiss before the
 * fragment's own handling runs.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.faceunity.nama.ui.FaceUnityView;
import app.callback.CallbackDispatcher;
import app.ui.dispatch.FaceUnityBinding;
import app.dispatch2.MultiCallback;
import app.util3.AppHelper;
import views.ViewFinder;
import engine.BeautyEngine;
import app.upload.WindowUtils;

public class BeautyDialog extends BaseDialogFragment {

    public FaceUnityBinding binding;
    public final AppHelper scratch = new AppHelper(25);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView=inflater.inflate(R.layout.dialog_beauty, container, false);

        // This is the only required child view; if it is missing, the dialog throws with its
        // resource name.
        int id=2131296930;
        FaceUnityView faceUnityView=(FaceUnityView)ViewFinder.findChildViewById(id,rootView);
        if (faceUnityView==null){
            String resourceName=rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout rootLayout=(ConstraintLayout)rootView;
        binding=new FaceUnityBinding(rootLayout,faceUnityView,11);

        // Only a level above zero calls setVip(true); otherwise the view keeps its own default.
        if (getMyApplication().getMyInfo().getVip_level()>0){
            ((FaceUnityView)binding.faceUnityView).setVip(true);
        }
        ((FaceUnityView)binding.faceUnityView).setOnVipClickListener(new MultiCallback(this,18));

        Window window=getDialog().getWindow();
        WindowManager.LayoutParams params=WindowUtils.prepareAttributes(window,0,0,0,0);
        params.width= WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity= Gravity.BOTTOM;
        params.windowAnimations=R.style.BottomDialogAnimation;
        // Applied directly on the window. The background is then cleared, so only the panel's own
        // drawing shows.
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return rootLayout;
    }

    @Override
    public final void onStart() {
        // Runs after super.onStart, so the attributes apply to the shown window. A dim amount of 0
        // with FLAG_DIM_BEHIND set leaves the content behind it undarkened.
        super.onStart();

        Window window=getDialog().getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        params.dimAmount=0.0f;
        params.flags|=WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Posted before super.onDismiss, with the same string used as both subject and event.
        CallbackDispatcher.getInstance().postToSubjects("event_beauty_dialog_dismiss","event_beauty_dialog_dismiss");
        super.onDismiss(dialog);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is already set when the engine is passed to the
        // view.
        BeautyEngine beautyEngine=BeautyEngine.getInstance();
        ((FaceUnityView)binding.faceUnityView).setEngine(beautyEngine);
    }
}
