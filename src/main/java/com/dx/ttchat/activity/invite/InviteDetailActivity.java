/*
 * Lists one invited user's money records for a single month, page by page. The chosen month exists
 * only as text in the date label, written like yr + "年03月"; loadMonthlyRecords parses that text
 * back into a year and a month number before each request. Tapping the date layout opens a picker
 * preset to the shown month, and its result goes to BaseActivityCallback.
 */
package com.dx.ttchat.activity.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.google.android.material.datepicker.c_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util4.TitleBarBinding;

import picker.DatePickerDialog;

import app.listener.BannerClickListener;
import app.listener.BaseActivityCallback;

import app.cache.CacheHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.util5.RefreshHelper;

import retrofit2.Call;

import app.api.ApiClient;

import app.input.MultiTypeAdapter;

/**
 * Acts as its own click listener; only the date layout is registered, and onClick ignores every
 * other ID.
 */
public class InviteDetailActivity extends BaseActivity implements View.OnClickListener {

    public String userId;
    public String userName;
    public MultiTypeAdapter adapter;
    public c_2 binding;


    public static final int DEFAULT_VALUE = 0;

    /**
     * Reset to 1 by a "refresh" load; any other tag keeps the current page.
     */
    public int page = 1;
    public final int pageSize = 20;
    public ArrayList items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = c_2.c(getLayoutInflater());
        setContentView((ConstraintLayout) binding.a);
        // 取参数
        userId = getIntent().getStringExtra("uid");
        userName = getIntent().getStringExtra("name");
        // 顶部标题
        ((TitleBarBinding) binding.h).backImage.setOnClickListener(new BannerClickListener(this, 21));
        ((TitleBarBinding) binding.h).titleText.setText(userName + "明细");
        // 监听
        ((LinearLayout) binding.d).setOnClickListener(this);
        // 下拉刷新
        RefreshHelper.init(this, (SmartRefreshLayout) binding.g);
        ((SmartRefreshLayout) binding.g).u(new CacheHolder(this, 4));
        ((SmartRefreshLayout) binding.g).B = false;
        // 列表
        ((RecyclerView) binding.f).setLayoutManager(new LinearLayoutManager(this));
        ((LinearLayoutManager) ((RecyclerView) binding.f).getLayoutManager()).setOrientation(RecyclerView.VERTICAL);
        // 默认当前月份
        Calendar calendar = Calendar.getInstance();
        int yr = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added; March has index 2 and gives mon 3.
        int mon = calendar.get(Calendar.MONTH) + 1;

        String yearFormat = yr + "年";
        // Pads single-digit months so the label always has two month digits; mon 3 becomes "03",
        // and loadMonthlyRecords relies on this shape.
        if (mon < 10) {
            yearFormat += "0";
        }
        yearFormat += mon + "月";
        ((TextView) binding.c).setText(yearFormat);
        loadMonthlyRecords("refresh");
    }

    public final void loadMonthlyRecords(String tag) {
        // Turning both markers into "-" gives text like yr + "-03-"; the trailing dash is harmless
        // because DateFormat.parse(String) stops reading once the pattern is matched.
        String dateStr = ((TextView) binding.c).getText().toString().replace("年", "-").replace("月", "-");
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM");
        Date date;
        try {
            date = fmt.parse(dateStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Reparsing drops the padding, so "03" is sent as "3".
            int yr = c.get(Calendar.YEAR);
            int mon = c.get(Calendar.MONTH) + 1;
            if ("refresh".equals(tag)) {
                page = 1;
            }
            Call getInviteMonthMoneyListCall = (Call) ApiClient.getInstance().getApi().getInviteMonthMoneyList(this.userId, String.valueOf(yr), String.valueOf(mon), String.valueOf(page), String.valueOf(pageSize), tag);
            // The request carries the user id, year, month, page and page size as strings;
            // ApiResponseCallback tag 29 receives the response.
            InviteDetailActivity.this.getDataFromServer(getInviteMonthMoneyListCall, new ApiResponseCallback(this, 29));
        } catch (ParseException e) {
            // 日期无法解析时不发起请求
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.date_layout) {
            Calendar cal = Calendar.getInstance();
            int yr = cal.get(Calendar.YEAR);
            int mon = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(this, 1);

            dialog.setTitleText("选择时间");
            // The range runs from the fixed start year up to today, so a future month cannot be
            // picked.
            dialog.setRangeStart(2024);
            dialog.setRangeEnd(yr, mon, day);
            dialog.offset = 0;
            String timeTxt = ((TextView) binding.c).getText().toString();
            // The picker opens on the month shown in the label; an empty or unparseable label
            // falls back to a fixed first-of-year date.
            if (!isNull(timeTxt)) {
                String dateStr = timeTxt.replace("年", "-").replace("月", "-");
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM");
                Date date;
                try {
                    date = fmt.parse(dateStr);
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    dialog.setSelectedYearMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
                } catch (ParseException e) {
                    dialog.setSelectedDate(2024, 1, 1);
                }
            } else {
                dialog.setSelectedDate(2024, 1, 1);
            }
            dialog.cycleEnabled = false;
            // The picked date is passed to BaseActivityCallback with tag 2.
            dialog.setOnDatePickListener(new BaseActivityCallback(this, 2));
            // prepare is called after every setting and before show, so all the options above are
            // in place when the dialog is built.
            dialog.prepare();
            dialog.show();
        }
    }
}
