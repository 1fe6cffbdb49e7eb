/*
 * Shows one poster image in a centred dialog 246.5dp wide that cannot be cancelled by touching
 * outside it. onCreateView requires the image view, binds it, sizes the window and sets an
 * ActionClickListener on the image. onActivityCreated turns off outside-touch cancelling once the
 * dialog exists.
 */
package app.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import app.support.MultiTargetHandler;
import app.invite.click.ActionClickListener;
import views.ViewFinder;
import app.upload.WindowUtils;

public class PosterDialog extends BaseDialogFragment {

    public MultiTargetHandler binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView=inflater.inflate(R.layout.dialog_poster,container,false);

        // The poster image is the only required child view; if it is missing, the dialog throws
        // with its resource name.
        int id=2131296564;
        ImageView posterImage=(ImageView)ViewFinder.findChildViewById(id,rootView);
        if (posterImage==null){
            String resourceName=rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout rootLayout=(ConstraintLayout)rootView;
        binding=new MultiTargetHandler(rootLayout,posterImage,12);

        Window window=getDialog().getWindow();
        DisplayMetrics metrics=getActivity().getResources().getDisplayMetrics();
        WindowManager.LayoutParams params=WindowUtils.prepareAttributes(window,0,0,0,0);
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 3, 739.5 + 0.5
        // gives 740px.
        params.width=(int)(metrics.density*246.5+0.5);
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity= Gravity.CENTER;
        WindowUtils.applyAttributes(window,params);

        ((ImageView)binding.target).setOnClickListener(new ActionClickListener(this,26));

        return rootLayout;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This blocks only outside touches; the back key can still cancel the dialog.
        getDialog().setCanceledOnTouchOutside(false);
    }
}
