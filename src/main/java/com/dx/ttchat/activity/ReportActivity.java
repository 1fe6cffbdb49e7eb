/*
 * Runs a report screen: it binds the inflated layout's views into a holder, loads report types
 * from the server, lets the user attach up to three images, and uploads each image that has no
 * recorded URL before sending the report. Picked images end up in imagePaths, the same list the
 * horizontal image adapter displays, while uploadedUrls maps each local path to its uploaded name.
 * submit uploads at most one image per call and returns; only when every path has an entry does it
 * call sendReport on the main thread. onCreate must run first, since every other method reads
 * binding, uid and the launcher it sets up.
 */
package com.dx.ttchat.activity;

import app.device.helper.AidlServiceImpl;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.r0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.listener.ReportApiCallback;
import app.listener.ReportActivityTask;
import app.listener.ReportClickListener;
import app.listener.ReportResultCallback;
import app.support.MultiTargetHandler;
import app.ui.adapter.MultiItemAdapter;
import app.ui.adapter.PhotoGridAdapter;
import app.upload.OssUploader;
import app.upload.WindowUtils;
import app.util4.NetworkUtils;
import app.util5.BaseValue;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.dx.ttchat.commonview.photo.show.activity.ShowPicAnimationActivity;
import com.dx.ttchat.commonview.photo.show.entity.ImageInfos;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.GlobalLayoutDispatcher;
import com.dx.ttchat.view.ProgressView;

import ui.binding.BlockCache;
import ui.binding.TitleBarBinding;

import utils.ArrayUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ReportActivity extends BaseActivity {
	public int pendingUploads = 0;
	public static final int DEFAULT_INDEX = 0;
	public BlockCache binding;
	/**
	 * sendReport reads the id at reportType.selectedPosition, so this list and the adapter's rows
	 * must stay in the same order.
	 */
	public List reportTypeIds;
	public String uid;
	public MultiItemAdapter reportType;
	public PhotoGridAdapter imageAdapter;
	/**
	 * Passed by reference to PhotoGridAdapter, so paths added here appear once refreshImageList
	 * calls notifyDataSetChanged.
	 */
	public final ArrayList imagePaths = new ArrayList<>();
	public CompositeSubscription subscriptions;
	public ActivityResultLauncher photoPickerLauncher;
	/**
	 * Keyed by local image path; a path whose value fails isNull counts as already uploaded.
	 */
	public final HashMap uploadedUrls = new HashMap<>();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View inflate = getLayoutInflater().inflate(R.layout.activity_report, null, false);
		// i always holds the id of the view being looked up, so the exception at the end can name
		// whichever view was missing.
		int i = R.id.contentTypesTitleText;
		LinearLayout contentTypesTitleText = (LinearLayout) ViewFinder.findChildViewById(R.id.contentTypesTitleText, inflate);
		if (contentTypesTitleText != null) {
			i = R.id.jjml;
			Switch jjml = (Switch) ViewFinder.findChildViewById(R.id.jjml, inflate);
			if (jjml != null) {
				i = R.id.reportSubmitButton;
				Button reportSubmitButton = (Button) ViewFinder.findChildViewById(R.id.reportSubmitButton, inflate);
				if (reportSubmitButton != null) {
					i = R.id.reportContentEdit;
					EditText reportContentEdit = (EditText) ViewFinder.findChildViewById(R.id.reportContentEdit, inflate);
					if (reportContentEdit != null) {
						i = R.id.reportContentTitleText;
						TextView reportContentTitleText = (TextView) ViewFinder.findChildViewById(R.id.reportContentTitleText, inflate);
						if (reportContentTitleText != null) {
							i = R.id.reportHintText;
							TextView reportHintText = (TextView) ViewFinder.findChildViewById(R.id.reportHintText, inflate);
							if (reportHintText != null) {
								i = R.id.tdTxQ;
								ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(R.id.tdTxQ, inflate);
								if (progressView != null) {
									i = R.id.reportImageGridRecyclerView;
									RecyclerView reportImageGridRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.reportImageGridRecyclerView, inflate);
									if (reportImageGridRecyclerView != null) {
										i = R.id.zDgs;
										RecyclerView imageListRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.zDgs, inflate);
										if (imageListRecyclerView != null) {
											i = R.id.reportScroll;
											NestedScrollView reportScroll = (NestedScrollView) ViewFinder.findChildViewById(R.id.reportScroll, inflate);
											if (reportScroll != null) {
												i = R.id.reportTitle1Text;
												TextView reportTitle1Text = (TextView) ViewFinder.findChildViewById(R.id.reportTitle1Text, inflate);
												if (reportTitle1Text != null) {
													i = R.id.reportTitle2Text;
													TextView reportTitle2Text = (TextView) ViewFinder.findChildViewById(R.id.reportTitle2Text, inflate);
													if (reportTitle2Text != null) {
														i = R.id.reportTitle3Text;
														TextView reportTitle3Text = (TextView) ViewFinder.findChildViewById(R.id.reportTitle3Text, inflate);
														if (reportTitle3Text != null) {
															i = R.id.title_bar;
															View titleBar = ViewFinder.findChildViewById(R.id.title_bar, inflate);
															if (titleBar != null) {
																TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);
																ConstraintLayout root = (ConstraintLayout) inflate;
																// The holder keeps the views under its own field
																// names, and the rest of the class reads them only
																// through it: tempRect is the submit button,
																// pendingBlocks the report text, cropRect the
																// switch, visibleRect the hint text and slotI the
																// attached image list.
																BlockCache binding1 = new BlockCache();
																binding1.boundsRect = root;
																binding1.dirtyRect = contentTypesTitleText;
																binding1.cropRect = jjml;
																binding1.tempRect = reportSubmitButton;
																binding1.pendingBlocks = reportContentEdit;
																binding1.visibleRect = reportHintText;
																binding1.progressView = progressView;
																binding1.owner = reportImageGridRecyclerView;
																binding1.slotI = imageListRecyclerView;
																binding1.scrollView = reportScroll;
																binding1.slotK = titleBarBinding;
																this.binding = binding1;
																setContentView(root);
																// May be null; it is then passed unchanged to
																// submitReport.
																uid = getIntent().getStringExtra("uid");
																((TitleBarBinding) binding.slotK).backImage.setOnClickListener(new ReportClickListener(this, 0));
																((TitleBarBinding) binding.slotK).titleText.setText("举报中心");
																((Button) binding.tempRect).setOnClickListener(new ReportClickListener(this, 1));
																// Three-column grid for the owner recycler view.
																GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
																((RecyclerView) binding.owner).setLayoutManager(layoutManager);
																// AndroidX requires registerForActivityResult before
																// the activity is started, which is why it is called
																// here; picker results come back through
																// ReportResultCallback.
																photoPickerLauncher = registerForActivityResult(new r0_2(2), new ReportResultCallback(this));
																((ConstraintLayout) binding.boundsRect).postDelayed(new ReportActivityTask(this, 0), 100);
																((ConstraintLayout) binding.boundsRect).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, 4));
																// Without a uid the section held in dirtyRect is
																// hidden.
																if (isNull(uid)) {
																	((LinearLayout) binding.dirtyRect).setVisibility(View.GONE);
																}
																LinearLayoutManager imageListLayoutManager = new LinearLayoutManager(this);
																imageListLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
																((RecyclerView) binding.slotI).setLayoutManager(imageListLayoutManager);
																// Created here because onDestroy unsubscribes it
																// unconditionally.
																subscriptions = new CompositeSubscription();
																// The first call creates the adapter and attaches it
																// to the image list.
																refreshImageList();
																// Report types are requested with an empty argument;
																// callback mode 1 handles this reply and mode 0 the
																// submit reply.
																getDataFromServer((Call) ApiClient.getInstance().getApi().getReportTypes(""), new ReportApiCallback(this, 1));
																return;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returns null; for example, a missing reportHintText leaves i at
		// its id, and the message names that resource.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	/**
	 * Copies each picked image into the app's "image" folder and adds the result to the image list.
	 */
	public static Observable copyImages(ReportActivity activity, ArrayList uris) {
		// The media DATA column is queried only to learn the file's extension; the bytes
		// themselves are read through the content resolver.
		for (Uri uri : (ArrayList<Uri>) uris) {
			ContentResolver contentResolver = activity.getContentResolver();
			InputStream inputStream = null;
			OutputStream outputStream = null;
			try {
				String filePath;
				try (Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
					int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					filePath = cursor.getString(columnIndex);
				}
				// "/a/b/pic.jpg" gives ".jpg", while a file name with no dot, or only a leading dot,
				// gives "". A null path throws here and the image is skipped by the catch.
				String ext = filePath.lastIndexOf(".") > Math.max(0, filePath.lastIndexOf("/")) ? filePath.substring(filePath.lastIndexOf(".")) : "";
				// Five random characters plus the current time keep names distinct even when
				// several images are copied in the same millisecond.
				String fileName = DensityUtil.randomString(5) + System.currentTimeMillis() + ext;
				inputStream = contentResolver.openInputStream(uri);
				File cacheDir = new File(activity.getFilesDir(), "image");
				if (!cacheDir.exists()) {
					cacheDir.mkdirs();
				}
				File outputFile = new File(cacheDir, fileName);
				outputStream = new FileOutputStream(outputFile);
				// Copies in 1 KB chunks until read returns -1.
				byte[] buffer = new byte[1024];
				int bytesRead = 0;
				while ((bytesRead = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, bytesRead);
				}
				outputStream.flush();
				outputStream.close();
				inputStream.close();
				// The processed path, not the raw copy's path, is what gets stored and later
				// uploaded.
				String realPath = BaseValue.processImage(activity.mappContext, outputFile.getAbsolutePath());
				activity.log_w(realPath);
				activity.imagePaths.add(realPath);
			} catch (Exception e) {
				// images that cannot be copied are skipped
				NetworkUtils.closeQuietly(outputStream);
				NetworkUtils.closeQuietly(inputStream);
			}
		}
		// The Observable carries no data; the results are the entries appended to imagePaths.
		return Observable.just("");
	}

	public static void launchPhotoPicker(ReportActivity activity) {
		Intent intent = new Intent(activity.mContext, PhotosActivity.class);
		// Capped at three to match the adapter's maxCount and the "/3" counter.
		intent.putExtra("maxselnum", 3);
		intent.putExtra("isShowCamera", true);
		activity.photoPickerLauncher.launch(intent);
		activity.overridePendingTransition(2130771989, 2130772027);
	}

	public static void previewImage(ReportActivity activity, int position) {
		// Built in the same order as imagePaths, so position points at the same image in the
		// viewer.
		ArrayList imagedata = new ArrayList();
		for (String o : (ArrayList<String>) activity.imagePaths) {
			imagedata.add(new ImageInfos(o));
		}
		ShowPicAnimationActivity.start(activity.mContext, position, imagedata);
	}

	public final void addImage(String uriString) {
		String realPath = BaseValue.processImage(mappContext, uriString);
		log_w(realPath);
		imagePaths.add(realPath);
		// After the add the list is never empty, so the image row is always made visible here.
		if (imagePaths.size() > 0) ((RecyclerView) binding.slotI).setVisibility(View.VISIBLE);
		refreshImageList();
	}

	public final void submit() {
		for (String imagePath : (ArrayList<String>) imagePaths) {
			// For example, with two images where only the first has a URL, the second is uploaded
			// and the method returns; the report is sent only once no path is left pending.
			if (isNull((String) uploadedUrls.get(imagePath))) {
				showProgressDialog("正在上传图片");
				sendFileToOss("report", imagePath, new AidlServiceImpl(this, imagePath));
				return;
			}
		}
		// sendReport reads views, so it must run on the main thread; from any other thread it is
		// posted through ReportActivityTask mode 1.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			sendReport();
		} else {
			runOnUiThread(new ReportActivityTask(this, 1));
		}
	}

	public final void sendReport() {
		int postion = this.reportType.selectedPosition;
		String msg = ((EditText) binding.pendingBlocks).getEditableText().toString();
		// The switch state is sent as "1" or "0".
		String jjml = ((Switch) binding.cropRect).isChecked() ? "1" : "0";
		// Stays null when no images are attached.
		String imageUrls = null;
		if (imagePaths.size() > 0) {
			String urls = "";
			for (String imagePath : (ArrayList<String>) imagePaths) {
				String uploadUrl = (String) uploadedUrls.get(imagePath);
				// Each pass appends the base URL, the uploaded name and a comma; for two images
				// this gives base+a, then base+b, followed by a trailing comma before the final
				// call.
				urls = ArrayUtils.concat(WindowUtils.builderOf(urls), OssUploader.baseUrl, uploadUrl, ",");
			}
			imageUrls = cn.fly.tools.utils.k_2.f(1, 0, urls);
		}
		getDataFromServer((Call) ApiClient.getInstance().getApi().submitReport(uid, (String) this.reportTypeIds.get(postion), msg, imageUrls, jjml), new ReportApiCallback(this, 0));
	}

	public final void refreshImageList() {
		// The adapter is created once and then only notified, because it shares the imagePaths
		// list.
		if (imageAdapter == null) {
			imageAdapter = new PhotoGridAdapter(mContext, imagePaths);
			imageAdapter.maxCount = 3;
			// 86 dp converted to pixels for each thumbnail.
			imageAdapter.imageSize = DensityUtil.dip2px(mContext, 86.0f);
			imageAdapter.clickListener = new MultiTargetHandler(this, 20);
			((RecyclerView) binding.slotI).setAdapter(imageAdapter);
			return;
		}
		imageAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		subscriptions.unsubscribe();
		getApplicationContext().clearImageFiles();
	}

	public final void updateImageCount() {
		// For example, two attached images show "2/3".
		int count = imagePaths.size();
		((TextView) binding.visibleRect).setText(count + "/3");
	}

}
