/*
 * Runs a feedback form. onCreate binds the views and sets the title bar with a visible 完成 button.
 * It registers an activity-result launcher for picking an image and attaches FeedBackClickListener
 * instances 0 to 4. openPhotoPicker starts PhotosActivity for a single image, and showImage stores
 * the chosen path, loads it into the preview and swaps which view takes taps. previewImage opens
 * the stored image full screen. submitFeedback sends the typed text and contact through the API
 * client.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.r0_2;

import views.ViewFinder;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.dx.ttchat.commonview.photo.show.activity.ShowPicAnimationActivity;
import com.dx.ttchat.commonview.photo.show.entity.ImageInfos;
import com.dx.ttchat.view.ProgressView;
import com.hjq.shape.view.ShapeButton;

import java.util.ArrayList;

import retrofit2.Call;

import app.api.ApiClient;
import app.util2.ImageDecodeHelper;
import face.verify.CallItemHolder;

public class FeedBackActivity extends BaseActivity {

	public static final int INITIAL_VALUE;

	public ActivityResultLauncher imagePickerLauncher;

	public CallItemHolder binding;
	/**
	 * Written by showImage and read by previewImage.
	 */
	public String imagePath;
	/**
	 * Sent as the second feedback argument; stays null unless other code assigns it.
	 */
	public String contact = null;

	static {
		INITIAL_VALUE = 0;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// use LayoutInflater.inflate() to obtain ViewBinding
		View content = getLayoutInflater().inflate(R.layout.activity_feed_back, null, false);
		int id= 2131296356;
		RelativeLayout headleft= (RelativeLayout) ViewFinder.findChildViewById(id,content);
		if(headleft!=null) {
			id= 2131296792;
			ImageView headtxt=(ImageView) ViewFinder.findChildViewById(id,content);
			if(headtxt!=null) {
				id=2131296854;
				EditText subinput= (EditText) ViewFinder.findChildViewById(id,content);
				if(subinput!=null) {
					id=2131297119;
					ImageView emailin= (ImageView) ViewFinder.findChildViewById(id,content);
					if(emailin!=null) {
						id= 2131297725;
						ProgressView defaultimg=(ProgressView) ViewFinder.findChildViewById(id,content);
						if(defaultimg!=null) {
							id=2131298316;
							View headview=ViewFinder.findChildViewById(id,content);
							if(headview!=null) {
								ImageDecodeHelper headviewHolder = ImageDecodeHelper.bindShapeViews(headview);

								binding=new CallItemHolder((RelativeLayout)content,headleft,headtxt,subinput,emailin,defaultimg,headviewHolder);

								setContentView(content);

								((ImageView) ((ImageDecodeHelper) binding.f).first).setOnClickListener(new FeedBackClickListener(this, 0));
								((TextView) ((ImageDecodeHelper) binding.f).third).setText("意见反馈");
								((ShapeButton) ((ImageDecodeHelper) binding.f).second).setText("完成");
								((ShapeButton) ((ImageDecodeHelper) binding.f).second).setVisibility(0);
								// The Activity Result API requires registration during creation,
								// before the activity starts; openPhotoPicker later launches this
								// launcher.
								this.imagePickerLauncher = registerForActivityResult(new r0_2(2), new androidx.core.view.inputmethod.a_2(this, 2));
								((RelativeLayout) binding.a).setOnClickListener(new FeedBackClickListener(this, 1));
								((ImageView) binding.b).setOnClickListener(new FeedBackClickListener(this, 2));
								((ImageView) binding.b).setClickable(false);
								((ImageView) binding.d).setOnClickListener(new FeedBackClickListener(this, 3));
								((EditText) binding.c).postDelayed(new DelayedActionRunnable(this, 3), 200L);
								((ShapeButton) ((ImageDecodeHelper) binding.f).second).setOnClickListener(new FeedBackClickListener(this, 4));

								return;

							}
						}
					}
				}
			}
		}
		String name = content.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	public static void openPhotoPicker(FeedBackActivity feedBackActivity)  {
		// Requests at most one image, with the camera allowed and single selection; the result
		// comes back through imagePickerLauncher.
		Intent intent = new Intent(feedBackActivity.mappContext, PhotosActivity.class);
		intent.putExtra("maxselnum", 1);
		intent.putExtra("isShowCamera", true);
		intent.putExtra("onlyOne", true);
		feedBackActivity.imagePickerLauncher.launch(intent);
		// Applies the enter and exit animations to the transition just started.
		feedBackActivity.overridePendingTransition( 2130771989 ,  2130772027 );
	}

	public static void previewImage(FeedBackActivity feedBackActivity)  {
		ArrayList arrayList = new ArrayList();
		// The viewer gets a one-item list built from imagePath and opens it at index 0.
		arrayList.add(new ImageInfos(feedBackActivity.imagePath));
		ShowPicAnimationActivity.start(feedBackActivity.mContext, 0, arrayList);
	}

	public final void showImage(String str) {
		this.imagePath = str;
		// After loading the image into the preview, titleView is revealed, the preview becomes
		// clickable and rootView stops taking taps.
		com.bumptech.glide.e_2.u(this.mContext, str, 0, (ImageView) this.binding.b, 2);
		((ImageView) this.binding.d).setVisibility(0);
		((ImageView) this.binding.b).setClickable(true);
		((RelativeLayout) this.binding.a).setClickable(false);
	}

	public static InputMethodManager getInputMethodManager(FeedBackActivity feedBackActivity)  {
		return feedBackActivity.mInputMethodManager;
	}

	public final void submitFeedback() {
		// The value sent first is the text typed into the input field.
		String strImgUrl = ((EditText) this.binding.c).getEditableText().toString();
		Call feedBackApi = (Call) ApiClient.getInstance().getService().feedback(strImgUrl, contact);
		// getDataFromServer runs the call, and ApiResponseCallback receives the reply.
		getDataFromServer(feedBackApi, new ApiResponseCallback(this, 9));
	}
}
