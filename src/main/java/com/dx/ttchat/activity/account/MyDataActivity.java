/*
 * Shows a list of data together with the current week's date range. onCreate checks and binds the
 * required views, sets the title and a vertical RecyclerView, and writes the Monday-to-Sunday
 * range of today's week into a label. It then requests the data from the server. showDataDialog
 * opens an EditDataDialog built from one MyData item's name and hint. showNetError uses dataList
 * to decide whether the base error screen applies.
 */
package com.dx.ttchat.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.model.MyData;
import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.callplus.CallAdapter;
import com.dx.ttchat.view.ProgressView;

import header.HeaderBinding;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;

import app.dialog.EditDataDialog;

import retrofit2.Call;

import app.api.ApiClient;

import app.listener.BannerClickListener;

import binding.ActivityQuestionDoneBinding;

public class MyDataActivity extends BaseActivity {

	public ActivityQuestionDoneBinding binding;
	/**
	 * Read by showNetError; nothing in this class assigns it.
	 */
	public ArrayList dataList;
	public CallAdapter adapter;
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Passes the item's name and hint to the dialog and shows it immediately; a null data throws
	 * before any dialog is created.
	 */
	public final void showDataDialog(MyData data) {
		EditDataDialog dialog = new EditDataDialog(this.mContext, data.getName(), data.getHint());
		dialog.showDialog();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = this.getLayoutInflater().inflate(R.layout.activity_my_data, null, false);
		// i tracks the ID being looked up. On the first null the chain stops, and the exception at
		// the end names that ID.
		int i = 2131297399;
		// This LinearLayout is only checked for presence and is not stored in the binding.
		if ((LinearLayout) ViewFinder.findChildViewById(2131297399, view) != null) {
			i = 2131297725;
			ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
			if (progressView != null) {
				i = 2131297943;
				RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, view);
				if (recyclerView != null) {
					i = 2131298316;
					View titleView = ViewFinder.findChildViewById(2131298316, view);
					if (titleView != null) {
						HeaderBinding titleBar = HeaderBinding.bind(titleView);
						i = 2131298604;
						TextView dateView = (TextView) ViewFinder.findChildViewById(2131298604, view);
						if (dateView != null) {
							ConstraintLayout root = (ConstraintLayout) view;
							this.binding = new ActivityQuestionDoneBinding(root, progressView, recyclerView, titleBar,
									dateView);
							this.setContentView(root);
							((HeaderBinding) this.binding.titleBar).backImage
									.setOnClickListener(new BannerClickListener(this, 11));
							((HeaderBinding) this.binding.titleBar).titleText.setText((CharSequence) "我的数据");
							LinearLayoutManager manager = new LinearLayoutManager(this);
							// 1 is LinearLayoutManager.VERTICAL.
							manager.setOrientation(1);
							((RecyclerView) this.binding.recyclerView).setLayoutManager(manager);
							LocalDate today = LocalDate.now();
							// previousOrSame and nextOrSame keep today when it already is Monday
							// or Sunday, so the two dates always bound the same seven-day week
							// that contains today.
							LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
							LocalDate sunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
							int startYear = monday.getYear();
							int endYear = sunday.getYear();
							int startMonth = monday.getMonthValue();
							int endMonth = sunday.getMonthValue();
							int startDay = monday.getDayOfMonth();
							int endDay = sunday.getDayOfMonth();
							// The start year is always written; the end year appears only when the
							// week crosses into a new year. Months and days are not zero-padded.
							// Example: a week from month 3 day 4 to month 3 day 10 of year Y
							// prints Y.3.4-3.10. A week from month 12 day 30 to month 1 day 5
							// prints both years.
							String range = startYear == endYear
									? startYear + "." + startMonth + "." + startDay + "-" + endMonth + "." + endDay
									: startYear + "." + startMonth + "." + startDay + "-" + endYear + "." + endMonth
											+ "." + endDay;
							((TextView) this.binding.dateText).setText((CharSequence) range);
							// Sent last, after the date label is filled; the result is handled by
							// an ApiResponseCallback built from this activity and 23.
							this.getDataFromServer((Call) ApiClient.getInstance().getService().getMyData(null),
									new ApiResponseCallback(this, 23));
							return;
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the message carries the resource name of the
		// recorded ID.
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final boolean showNetError() {
		// Delegates to the base error display only while isListNull reports dataList; otherwise
		// returns false and leaves the screen as it is.
		if (this.isListNull(this.dataList)) {
			return super.showNetError();
		}
		return false;
	}
}
