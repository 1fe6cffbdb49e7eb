/*
 * Shows the permission explanation screen. It inflates the layout, checks that the required views
 * exist, and wraps the root and title bar in a MultiTargetHandler, passing the constant 8. It then
 * sets the title text and a back listener on the title bar. No data is loaded, so the shown
 * content comes entirely from the layout.
 */
package com.dx.ttchat.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.util.MultiTargetHandler;

import ui.binding.TitleBarBinding;
import views.ViewFinder;

public class PermissionsExplainActivity extends BaseActivity {

    public MultiTargetHandler binding;
    public final static int DEFAULT_FLAG=0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_permissions_explain, null, false);
        // These three views are only checked for presence and no reference is kept, so a missing
        // one stops onCreate with a NullPointerException naming its resource.
        requireView(2131297312, root);
        requireView(2131297313, root);
        requireView(2131298111, root);
        TitleBarBinding titleBar = TitleBarBinding.bind(requireView(2131298316, root));
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new MultiTargetHandler(layout, titleBar, 8);
        setContentView(layout);

        ((TitleBarBinding) binding.target).backImage.setOnClickListener(new FinishClickListener(this, 19));
        ((TitleBarBinding) binding.target).titleText.setText("权限说明");

    }

    // Looks up a required child view and fails with its resource name when it is missing
    private static View requireView(int id, View root) {
        View found = ViewFinder.findChildViewById(id, root);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }


}
