/*
 * Lists gift details for one month and one of two gift types, page by page, in a pull-to-refresh
 * RecyclerView. onCreate binds the views, sets the date label to the current month and loads the
 * first page. The label text is the only place the chosen month is kept, so both loadData and the
 * date picker parse it back into a year and month. The two tabs switch giftType, restyle the tabs
 * with updateTabStyle and reload from page 1. The date row opens a picker whose result goes to
 * BaseActivityCallback. Every request goes through getDataFromServer with ApiResponseCallback code
 * 15.
 */
package com.dx.ttchat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.CharmRuleDialogBinding;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.R;
import com.dx.ttchat.util.MultiTargetHandler;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.TitleBarBinding;

import picker.DatePickerDialog;

import app.listener.BaseActivityCallback;
import app.listener.BannerClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.util5.RefreshHelper;

import app.ui.adapter.RankAdapter;

import retrofit2.Call;

import app.api.ApiClient;

public class MyGiftDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final int ZERO_VALUE = 0;

    /**
     * Assigned only after every view check has passed; every method below reads views through it.
     */
    public CharmRuleDialogBinding binding;
    /**
     * Selects which gift type is queried and which tab is highlighted; only 0 and 1 lead to a
     * request.
     */
    public int giftType = ZERO_VALUE;//0/1
    /**
     * Page number sent with each request; a "refresh" load resets it to 1, and other load kinds
     * send it unchanged.
     */
    public int pageIndex = 1;
    /**
     * Page size, sent as a string with every request.
     */
    public final int pageSize = 20;

    public RankAdapter adapter;
    public ArrayList dataList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_my_gift_detail, null, false);
        int id;
        // Looks up every view of the layout; a missing one ends in an exception naming its id.
        missingId: {
            // Views looked up only to check that they exist are not kept in the binding; the id
            // variable still names whichever lookup failed.
            id = 2131296889;
            if ((TextView) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = 2131296891;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(id, root);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131297397;
            TextView dateText = (TextView) ViewFinder.findChildView(id, root);
            if (dateText == null) {
                break missingId;
            }
            id = 2131297399;
            LinearLayout dateRow = (LinearLayout) ViewFinder.findChildView(id, root);
            if (dateRow == null) {
                break missingId;
            }
            id = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.findChildView(id, root);
            if (progressView == null) {
                break missingId;
            }
            id = 2131297935;
            TextView tabZero = (TextView) ViewFinder.findChildView(id, root);
            if (tabZero == null) {
                break missingId;
            }
            id = 2131297943;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(id, root);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131298083;
            TextView tabOne = (TextView) ViewFinder.findChildView(id, root);
            if (tabOne == null) {
                break missingId;
            }
            id = 2131298124;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildView(id, root);
            if (refreshLayout == null) {
                break missingId;
            }
            id = 2131298244;
            if ((LinearLayout) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = 2131298254;
            if ((ImageView) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = 2131298316;
            View titleBarView = ViewFinder.findChildView(id, root);
            if (titleBarView == null) {
                break missingId;
            }
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new CharmRuleDialogBinding(rootLayout, contentLayout, dateText, dateRow, progressView, tabZero,
                    recyclerView, tabOne, refreshLayout, titleBar);
            setContentView(rootLayout);
            ((TitleBarBinding) binding.titleBar).backImage.setOnClickListener(new BannerClickListener(this, 4));
            ((TitleBarBinding) binding.titleBar).titleText.setText("礼物明细");
            ((TextView) binding.tabZero).setOnClickListener(this);
            ((TextView) binding.tabOne).setOnClickListener(this);
            ((LinearLayout) binding.dateRow).setOnClickListener(this);
            // The refresh layout is configured by RefreshHelper first, then given a
            // MultiTargetHandler with code 18.
            RefreshHelper.initRefreshLayout(this, (SmartRefreshLayout) binding.refreshLayout);
            ((SmartRefreshLayout) binding.refreshLayout).u(new MultiTargetHandler(this, 18));
            ((SmartRefreshLayout) binding.refreshLayout).B = false;
            // Items are laid out as a single vertical list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

            // Builds the initial label from the current month, for example month 3 becomes "03",
            // giving the year, 年, 03, 月. It must be set before loadData below, which reads the
            // month back from this label.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            String yearStr = year + "年";
            // Zero-pads months below 10 so the label always has two month digits.
            String monthStr = month<10? "0" + month : "" + month;
            monthStr = yearStr + monthStr + "月";
            ((TextView) binding.dateText).setText(monthStr);
            loadData("refresh");
            return;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Turns the label back into numbers: replacing 年 and 月 with "-" leaves the year, a dash, 03
     * and a trailing dash. SimpleDateFormat.parse(String) stops after yyyy-MM and ignores the
     * trailing dash. If the label cannot be parsed, the method returns without sending anything.
     */
    public final void loadData(String refreshLevel) {
        String dateStart = ((TextView) binding.dateText).getText().toString();
        dateStart = dateStart.replace("年","-");
        dateStart = dateStart.replace("月","-");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        int year, month;
        try {
            Date date = sdf.parse(dateStart);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;//月份是从0开始的
        } catch (ParseException e) {
            return;
        }

        // Only a "refresh" load starts again at page 1; refreshLevel is also forwarded to the
        // request unchanged.
        if("refresh".equals(refreshLevel)) pageIndex = 1;
        // The two branches differ only in the type string "0" or "1"; the month is sent unpadded,
        // so month 3 goes out as "3".
        if(giftType == 0) {
            Call call = ApiClient.getInstance().getService().getGiftDetails(String.valueOf(year), String.valueOf(month), "0", String.valueOf(pageIndex), String.valueOf(pageSize), refreshLevel);
            getDataFromServer(call, new ApiResponseCallback(this, 15));
        }
        else if(giftType == 1) {
            Call call = ApiClient.getInstance().getService().getGiftDetails(String.valueOf(year), String.valueOf(month), "1", String.valueOf(pageIndex), String.valueOf(pageSize), refreshLevel);
            getDataFromServer(call, new ApiResponseCallback(this, 15));
        }
    }
    /**
     * Highlights the tab matching giftType with red text and one background and greys the other.
     * With giftType 0 or 1 exactly one tab is highlighted; any other value leaves both grey.
     */
    public final void updateTabStyle() {
        if(giftType == 0) {
            ((TextView) binding.tabZero).setTextColor(0xFFFF4C4C);
            ((TextView) binding.tabZero).setBackgroundResource(2131230860);
        }
        else {
            ((TextView) binding.tabZero).setTextColor(0xFF8A8A8A);
            ((TextView) binding.tabZero).setBackgroundResource(2131230859);
        }
        if(giftType == 1){
            ((TextView) binding.tabOne).setTextColor(0xFFFF4C4C);
            ((TextView) binding.tabOne).setBackgroundResource(2131230860);
        }
        else{
            ((TextView) binding.tabOne).setTextColor(0xFF8A8A8A);
            ((TextView) binding.tabOne).setBackgroundResource(2131230859);
        }
    }

    /**
     * A click on the current tab is ignored, so the list is not reloaded. Switching tab sets
     * giftType before restyling and reloading, because both of those read it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_zero:
                if(giftType != 0) {
                    giftType = 0;
                    updateTabStyle();
                    loadData("refresh");
                }
                break;
            case R.id.tab_one:
                if(giftType != 1) {
                    giftType = 1;
                    updateTabStyle();
                    loadData("refresh");
                }
                break;
            case R.id.date_row:
                // The picker's end is set to today's date and its start to a fixed earliest year,
                // so only that range can be chosen.
                Calendar now = Calendar.getInstance();
                int yearNow = now.get(Calendar.YEAR);
                int monthNow = now.get(Calendar.MONTH) + 1;
                int dayNow = now.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(MyGiftDetailActivity.this, 1);
                dialog.setTitleText("选择时间");
                dialog.setStartYear(2024);
                dialog.setEndDate(yearNow, monthNow, dayNow);
                dialog.offset = 0;
                String dateStart = ((TextView) binding.dateText).getText().toString();
                int year, month;
                // Preselects the month shown in the label, using the same parse as loadData. When
                // isNull reports the label empty or it cannot be parsed, the picker falls back to
                // the first of January of that earliest year.
                if(!isNull(dateStart)) {
                    dateStart = dateStart.replace("年","-");
                    dateStart = dateStart.replace("月","-");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                    try {
                        Date date = sdf.parse(dateStart);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;//月份是从0开始的
                        dialog.setSelectedYearMonth(year, month);
                    } catch (ParseException e) {
                        dialog.setSelectedDate(2024,1,1);
                    }
                }
                else {
                    dialog.setSelectedDate(2024,1,1);
                }
                dialog.cycleEnabled = false;
                // The chosen date goes to BaseActivityCallback code 0 with this activity; the
                // dialog is prepared after all settings are made and only then shown.
                dialog.setOnDatePickListener(new BaseActivityCallback(this, 0));
                dialog.prepare();
                dialog.show();
                break;
        }
    }
}
