/*
 * Shows a paged list of withdrawal records for one month. The month header is the state shared by
 * the methods: onCreate fills it with the current month as "yyyy年MM月", loadRecords parses it back
 * into a year and month for the request, and onClick opens a date picker preset from it. A
 * "refresh" load resets paging to page 1 before calling the withdraw-list API.
 */
package com.dx.ttchat.activity.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.input.MultiTypeAdapter;

import app.api.ApiClient;

import app.callback.CallbackDispatcher;

import app.invite.click.ResponseCallback;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.google.android.material.datepicker.c_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util4.TitleBarBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.listener.BannerClickListener;
import app.listener.BaseActivityCallback;

import picker.DatePickerDialog;

import app.util5.RefreshHelper;

import retrofit2.Call;

public class InviteWithDrawListActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Created in onCreate from the layout inflater; its members are cast to concrete view types
     * wherever they are used.
     */
    public c_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = c_2.c(getLayoutInflater());
        setContentView((ConstraintLayout) binding.a);
        ((TitleBarBinding) binding.h).backButton.setOnClickListener(new BannerClickListener(this, 25));
        ((TitleBarBinding) binding.h).titleText.setText("提现明细");
        ((LinearLayout) binding.d).setOnClickListener(this);
        // Sets up the pull-to-refresh layout before its own listener is attached below.
        RefreshHelper.setup(this, (SmartRefreshLayout) binding.g);

        ((SmartRefreshLayout) binding.g).u(new CallbackDispatcher(this,23));
        ((SmartRefreshLayout) binding.g).B = false;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) binding.f).setLayoutManager(manager);
        Calendar calendar = Calendar.getInstance();
        // get(1) is Calendar.YEAR and get(2) is Calendar.MONTH, which counts from 0, so 1 is
        // added; for example index 2 becomes month 3.
        int year =  calendar.get(1);
        int month =  calendar.get(2)+1;
        String yearStr = year + "年";
        // Months below 10 get a leading zero, so month 3 is shown as "03" and the header always
        // keeps two month digits.
        if(month<10){
            yearStr += "0"+month;
        }else{
            yearStr += month;
        }
        yearStr += "月";
        TextView yearTV = (TextView) binding.c;
        yearTV.setText(yearStr);
        // The first load runs only after the header is set, because loadRecords reads the month
        // from it.
        loadRecords("refresh");
    }

    /**
     * The page number starts at 1, is reset by each "refresh" load and is sent with every request;
     * pageSize fixes 20 records per page.
     */
    public int page = 1;
    public final int pageSize = 20;
    public ArrayList list;
    public MultiTypeAdapter adapter;

    public final void loadRecords(final String op) {
        TextView yearTV = (TextView) binding.c;
        // "YYYY年MM月" becomes "YYYY-MM-"; DateFormat.parse(String) ignores text after the pattern,
        // so the trailing "-" does no harm.
        String dateStr = yearTV.getText().toString().replace("年", "-").replace("月", "-");
        DateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date date = null;
        int year;
        int month;
        try {
            date = formatter.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            // Calendar.MONTH counts from 0, so the increment gives the 1-to-12 month the API
            // receives.
            month++;
        } catch (ParseException e) {
            // If the header cannot be parsed, no request is sent.
            return;
        }
        // Only "refresh" resets the page; any other op keeps the current page, and op is also
        // passed to the API as the last argument.
        if("refresh".equals(op)){
            page = 1;
        }
        Call call = (Call) ApiClient.getInstance().getService().getWithdrawList(String.valueOf(year), String.valueOf(month), String.valueOf(page), String.valueOf(pageSize), op);
        getDataFromServer(call, new ResponseCallback(this, 1));

    }


    @Override
    public void onClick(View v) {
        // Only a tap on the month selector is handled; clicks on other views do nothing.
        if (v.getId() == R.id.date_layout) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(this, 1);
            dialog.setTitleText("选择时间");
            dialog.setStartYear(2024);
            // Calendar.MONTH counts from 0, so month + 1 gives the picker the current calendar
            // month as its end limit, starting from the year 2024.
            dialog.setEndDate(year, month + 1, day);
            dialog.offset = 0;
            TextView startTV = (TextView) binding.c;
            String startTime = startTV.getText().toString();
            // The picker is preset to the month in the header; an empty or unparseable header gets
            // the same fixed fallback selection.
            if(!isNull(startTime)){
                startTime = startTime.replace("年", "-").replace("月", "-");
                DateFormat formatter = new SimpleDateFormat("yyyy-MM");
                Date startDate;

                try {
                    startDate = formatter.parse(startTime);
                    Calendar calendarStart = Calendar.getInstance();
                    calendarStart.setTime(startDate);
                    dialog.setSelectedYearMonth(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH)+1);
                } catch (ParseException e) {
                    dialog.setSelectedDate(2024, 1, 1);
                }
            }else{
                dialog.setSelectedDate(2024, 1, 1);
            }
            dialog.cyclic = false;
            dialog.setOnDatePickListener(new BaseActivityCallback(this, 3));
            // prepare is called once all options and the listener are set, before the dialog is
            // displayed.
            dialog.prepare();
            dialog.display();
        }
    }
}
