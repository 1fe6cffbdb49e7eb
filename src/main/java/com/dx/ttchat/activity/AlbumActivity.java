/*
 * Builds the album screen. It inflates one layout and checks that a RecyclerView and a title-bar
 * view exist. It then wraps them, with the root, in an AidlServiceImpl holder, and only after that
 * sets the content view. The title bar's image view gets a FinishClickListener and its text view
 * gets the album title. The list gets a three-column grid layout.
 */
package com.dx.ttchat.activity;

import app.device.helper.AidlServiceImpl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import app.util2.ImageDecodeHelper;

import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;

public class AlbumActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public AidlServiceImpl binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_album, null, false);
        int id;
        missingId:
        {
            id = 2131297943;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(id, root);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131298316;
            View titleBarView = ViewFinder.find(id, root);
            if (titleBarView == null) {
                break missingId;
            }
            ImageDecodeHelper titleBar = ImageDecodeHelper.bind(titleBarView);
            ConstraintLayout layout = (ConstraintLayout) root;
            binding = new AidlServiceImpl(layout, recyclerView, titleBar);
            setContentView(layout);

            ImageDecodeHelper toolbar = (ImageDecodeHelper) binding.data;
            ((ImageView) toolbar.first).setOnClickListener(new FinishClickListener(this, 27));
            ((TextView) toolbar.third).setText("我的相册");

            // 绑定RecyclerView的布局管理器
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            ((RecyclerView) binding.source).setLayoutManager(gridLayoutManager);
            return;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
