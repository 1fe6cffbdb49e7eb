/*
 * Inflates a layout with two image views, builds the binding from them and sets the content view.
 * It then starts loading a fixed image URL through a request chain from the com.bumptech.glide
 * package, passing a CallPlusListener tied to this activity and LoadOptions.DEFAULT_OPTIONS. If
 * either view is missing, onCreate throws a NullPointerException naming it.
 */
package com.dx.ttchat.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dx.ttchat.R;
import com.dx.ttchat.callplus.CallPlusListener;
import com.dx.ttchat.BaseActivity;

import android.graphics.Bitmap;

import holders.ImageViewsBinding;

public class Test5Activity extends BaseActivity {

    public ImageViewsBinding binding;
    public final int placeholderSize = 13;
    /**
     * Assigned in onCreate just before the request is built from it.
     */
    public String imageUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_test5, null, false);
        // Every required view is looked up in turn; the first missing one is reported below.
        int id = 2131296448;
        // The cast happens before the null test, so a view of another class throws
        // ClassCastException here.
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296448, view);
        if (imageView != null) {
            id = 2131297132;
            ImageView otherImageView = (ImageView) ViewFinder.findChildViewById(2131297132, view);
            if (otherImageView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new ImageViewsBinding(root, imageView, otherImageView);
                setContentView(root);

                imageUrl = "https://media.example/avatar/10065/bsjajoldmbszgwf2jp20241120143659.png";
                RequestBuilder<Bitmap> request = Glide.get(this).getRequestManagerRetriever().get(this).asBitmap().load(imageUrl);
                // The same request object is both the receiver of this call and one of its
                // arguments.
                request.into(new CallPlusListener(this, 4));
                return;
            }
        }
        // id names the failed lookup: 2131296448 for the first image view, 2131297132 for the
        // second.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
