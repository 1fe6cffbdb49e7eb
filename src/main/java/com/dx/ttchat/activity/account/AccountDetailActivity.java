/*
 * Shows a monthly account-record list with six filter tabs and a month picker. onCreate binds the
 * layout, labels the date row with the current month and starts the first load. Tapping a tab
 * changes selectedTab, restyles the tabs and reloads, and loadData turns the date label and the
 * selected tab into a paged server request. The date label is the state these steps share:
 * loadData and the picker both parse it back into a year and a month, so it must keep its
 * year-年-month-月 shape. Responses go to the callback passed to getDataFromServer and are not
 * handled in this file.
 */
package com.dx.ttchat.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.input.MultiTypeAdapter;

import app.api.ApiClient;

import binding.ActAccountDetailBinding;
import ui.binding.TitleBarBinding;

import app.ui.dispatch.ActionCallbackAdapter;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listener.BannerClickListener;
import app.listener.BaseActivityCallback;

import picker.DatePickerDialog;

import app.util5.RefreshHelper;

import strings.StringHelper;

import views.ViewFinder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;

public class AccountDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final int defaultTab = 0;
    public ActAccountDetailBinding binding;
    public ArrayList dataList;
    public MultiTypeAdapter adapter = null;
    /**
     * Index of the active tab, 0 to 5, running from firstTab to sixthTab. It starts at 0, so the
     * first load uses firstTab's filter.
     */
    public int selectedTab = 0;
    /**
     * One-based page number sent to the server. loadData resets it to 1 for a "refresh" load and
     * otherwise sends it unchanged.
     */
    public int page = 1;
    /**
     * Sent with every request as the string "20".
     */
    public final int pageSize = 20;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_account_detail, null, false);
        // Bind the layout views; the first missing one is reported by its resource name
        int missingId = 2131296692;
        // missingId is set before each lookup, so when any lookup returns null the nesting falls
        // through to the throw at the end carrying that view's ID. For example, if the
        // RecyclerView is absent, the error names the RecyclerView's resource.
        TextView secondTab = (TextView) ViewFinder.findChildViewById(2131296692, rootView);
        if (secondTab != null) {
            missingId = 2131296848;
            TextView fifthTab = (TextView) ViewFinder.findChildViewById(2131296848, rootView);
            if (fifthTab != null) {
                missingId = 2131296889;
                // This view, like two others further down, is only checked for presence and is not
                // kept in the binding.
                if ((TextView) ViewFinder.findChildViewById(2131296889, rootView) != null) {
                    missingId = 2131296891;
                    ConstraintLayout tabLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296891, rootView);
                    if (tabLayout != null) {
                        missingId = 2131297006;
                        TextView sixthTab = (TextView) ViewFinder.findChildViewById(2131297006, rootView);
                        if (sixthTab != null) {
                            missingId = 2131297397;
                            TextView dateText = (TextView) ViewFinder.findChildViewById(2131297397, rootView);
                            if (dateText != null) {
                                missingId = 2131297399;
                                LinearLayout dateLayout = (LinearLayout) ViewFinder.findChildViewById(2131297399, rootView);
                                if (dateLayout != null) {
                                    missingId = 2131297725;
                                    ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, rootView);
                                    if (progressView != null) {
                                        missingId = 2131297943;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, rootView);
                                        if (recyclerView != null) {
                                            missingId = 2131298101;
                                            TextView thirdTab = (TextView) ViewFinder.findChildViewById(2131298101, rootView);
                                            if (thirdTab != null) {
                                                missingId = 2131298124;
                                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(2131298124,
                                                        rootView);
                                                if (refreshLayout != null) {
                                                    missingId = 2131298244;
                                                    if ((LinearLayout) ViewFinder.findChildViewById(2131298244, rootView) != null) {
                                                        missingId = 2131298254;
                                                        if ((ImageView) ViewFinder.findChildViewById(2131298254, rootView) != null) {
                                                            missingId = 2131298316;
                                                            View titleView = ViewFinder.findChildViewById(2131298316, rootView);
                                                            if (titleView != null) {
                                                                // The title bar is an included layout, so its child
                                                                // views are bound through its own binding class.
                                                                TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                                                                missingId = 2131298321;
                                                                TextView fourthTab = (TextView) ViewFinder.findChildViewById(2131298321, rootView);
                                                                if (fourthTab != null) {
                                                                    missingId = 2131298659;
                                                                    TextView firstTab = (TextView) ViewFinder.findChildViewById(2131298659, rootView);
                                                                    if (firstTab != null) {
                                                                        ConstraintLayout root;
                                                                        // This is reached only once every lookup has
                                                                        // succeeded. The cast assumes the inflated root is a
                                                                        // ConstraintLayout.
                                                                        this.binding = new ActAccountDetailBinding(root = (ConstraintLayout) rootView,
                                                                                secondTab, fifthTab, tabLayout, sixthTab, dateText,
                                                                                dateLayout, progressView, recyclerView, thirdTab, refreshLayout,
                                                                                titleBar, fourthTab, firstTab);
                                                                        setContentView(root);
                                                                        this.binding.titleBar.backImage.setOnClickListener(new BannerClickListener(this, 8));
                                                                        this.binding.titleBar.titleText.setText("明细");
                                                                        // All six tabs and the date row share this
                                                                        // activity's onClick, which tells them apart by view
                                                                        // ID.
                                                                        this.binding.firstTab.setOnClickListener(this);
                                                                        this.binding.secondTab.setOnClickListener(this);
                                                                        this.binding.thirdTab.setOnClickListener(this);
                                                                        this.binding.fourthTab.setOnClickListener(this);
                                                                        this.binding.fifthTab.setOnClickListener(this);
                                                                        this.binding.sixthTab.setOnClickListener(this);
                                                                        this.binding.dateLayout.setOnClickListener(this);
                                                                        RefreshHelper.setup(this, this.binding.refreshLayout);
                                                                        this.binding.refreshLayout.u(new ActionCallbackAdapter(this, 27));
                                                                        this.binding.refreshLayout.B = false;
                                                                        // Records are listed vertically (orientation 1).
                                                                        LinearLayoutManager manager = new LinearLayoutManager(this);
                                                                        manager.setOrientation(1);
                                                                        this.binding.recyclerView.setLayoutManager(manager);
                                                                        Calendar calendar = Calendar.getInstance();
                                                                        // Calendar field 1 is YEAR and field 2 is the
                                                                        // zero-based MONTH, hence the +1 (January is 0 and
                                                                        // is shown as 1).
                                                                        int currentYear = calendar.get(1);
                                                                        int currentMonth = calendar.get(2) + 1;
                                                                        String yearString = androidx.activity.result.c_2.i(currentYear, "年");
                                                                        // For months below 10 a "0" is joined ahead of the
                                                                        // month number, so March shows as 03月. loadData and
                                                                        // the picker later parse this label back.
                                                                        if (currentMonth < 10) {
                                                                            yearString = yearString.concat("0");
                                                                        }
                                                                        String mothString = currentMonth + "月";
                                                                        String date = yearString + mothString;
                                                                        this.binding.dateText.setText(date);
                                                                        // The first load uses tab 0 and the current month,
                                                                        // starting from page 1.
                                                                        loadData("refresh");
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
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // first missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        // The parent's status-bar setup runs first, and then only the color is replaced.
        getWindow().setStatusBarColor(-394759);
    }

    @Override
    public void onClick(View v) {
        // Each case ID belongs to a view bound in onCreate. A tab sets its own index, restyles the
        // tabs and reloads from page 1, while tapping the tab that is already selected does
        // nothing. Case 2131297399 is the date row and opens the picker.
        switch (v.getId()) {
            // secondTab, index 1.
            case 2131296692:
                if (this.selectedTab != 1) {
                    this.selectedTab = 1;
                    updateTabStyles();
                    loadData("refresh");
                    return;
                }
                return;
            // fifthTab, index 4.
            case 2131296848:
                if (this.selectedTab != 4) {
                    this.selectedTab = 4;
                    updateTabStyles();
                    loadData("refresh");
                    return;
                }
                return;
            // sixthTab, index 5, which loadData sends to a separate request.
            case 2131297006:
                if (this.selectedTab != 5) {
                    this.selectedTab = 5;
                    updateTabStyles();
                    loadData("refresh");
                    return;
                }
                return;
            case 2131297399:
                // Field 5 is DAY_OF_MONTH. The picker's range starts in 2024 and ends today, so no
                // future month can be chosen.
                Calendar nowc = Calendar.getInstance();
                int nowYear = nowc.get(1);
                int nowMonth = nowc.get(2) + 1;
                int nowDay = nowc.get(5);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, 1);
                datePickerDialog.setTitleText("选择时间");
                datePickerDialog.setRangeStart(2024);
                datePickerDialog.setRangeEnd(nowYear, nowMonth, nowDay);
                datePickerDialog.offset = 0;
                // The picker opens on the month shown in the label. For example, "2024年03月"
                // becomes "2024-03-", which yyyy-MM parses as March 2024 because trailing text is
                // ignored. A label that isNull rejects, or one that cannot be parsed, falls back
                // to 1 January 2024.
                String currentDate = this.binding.dateText.getText().toString();
                if (!isNull(currentDate)) {
                    String currentDate2 = currentDate.replace("年", "-").replace("月", "-");
                    DateFormat df = new SimpleDateFormat("yyyy-MM");
                    try {
                        Date date = df.parse(currentDate2);
                        Calendar currentc = Calendar.getInstance();
                        currentc.setTime(date);
                        int year = currentc.get(1);
                        int month = currentc.get(2) + 1;
                        datePickerDialog.setSelectedYearMonth(year, month);
                    } catch (ParseException e) {
                        datePickerDialog.setSelectedDate(2024, 1, 1);
                    }
                } else {
                    datePickerDialog.setSelectedDate(2024, 1, 1);
                }
                datePickerDialog.cyclic = false;
                // What happens after a pick is up to this listener; onClick itself neither changes
                // the label nor reloads.
                datePickerDialog.setOnDatePickListener(new BaseActivityCallback(this, 1));
                datePickerDialog.prepare();
                datePickerDialog.showPicker();
                return;
            // thirdTab, index 2.
            case 2131298101:
                if (this.selectedTab != 2) {
                    this.selectedTab = 2;
                    updateTabStyles();
                    loadData("refresh");
                    return;
                }
                return;
            // fourthTab, index 3.
            case 2131298321:
                if (this.selectedTab != 3) {
                    this.selectedTab = 3;
                    updateTabStyles();
                    loadData("refresh");
                    return;
                }
                return;
            // firstTab, index 0.
            case 2131298659:
                if (this.selectedTab != 0) {
                    this.selectedTab = 0;
                    updateTabStyles();
                    loadData("refresh");
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Repaints all six tabs from selectedTab. The matching tab gets the highlight text color and
     * background drawable, and every other tab gets the plain color and no background. Exactly one
     * tab is highlighted when selectedTab is 0 to 5, and none otherwise.
     */
    public final void updateTabStyles() {
        if (this.selectedTab == 0) {
            this.binding.firstTab.setTextColor(-46004);
            this.binding.firstTab.setBackgroundResource(2131230860);
        } else {
            this.binding.firstTab.setTextColor(-7697782);
            this.binding.firstTab.setBackground(null);
        }
        if (this.selectedTab == 1) {
            this.binding.secondTab.setTextColor(-46004);
            this.binding.secondTab.setBackgroundResource(2131230860);
        } else {
            this.binding.secondTab.setTextColor(-7697782);
            this.binding.secondTab.setBackground(null);
        }
        if (this.selectedTab == 2) {
            this.binding.thirdTab.setTextColor(-46004);
            this.binding.thirdTab.setBackgroundResource(2131230860);
        } else {
            this.binding.thirdTab.setTextColor(-7697782);
            this.binding.thirdTab.setBackground(null);
        }
        if (this.selectedTab == 3) {
            this.binding.fourthTab.setTextColor(-46004);
            this.binding.fourthTab.setBackgroundResource(2131230860);
        } else {
            this.binding.fourthTab.setTextColor(-7697782);
            this.binding.fourthTab.setBackground(null);
        }
        if (this.selectedTab == 4) {
            this.binding.fifthTab.setTextColor(-46004);
            this.binding.fifthTab.setBackgroundResource(2131230860);
        } else {
            this.binding.fifthTab.setTextColor(-7697782);
            this.binding.fifthTab.setBackground(null);
        }
        if (this.selectedTab == 5) {
            this.binding.sixthTab.setTextColor(-46004);
            this.binding.sixthTab.setBackgroundResource(2131230860);
        } else {
            this.binding.sixthTab.setTextColor(-7697782);
            this.binding.sixthTab.setBackground(null);
        }
    }

    /**
     * Builds and sends one page request for the selected tab and the month in the date label. type
     * is forwarded to the server as it is; when it is "refresh" it also resets page to 1, and any
     * other value keeps the current page.
     */
    public final void loadData(String type) {
        // The label's 年 and 月 become dashes, so "2025年11月" turns into "2025-11-", which parses as
        // November 2025. A label that cannot be parsed ends the call silently with no request.
        String currentDate = this.binding.dateText.getText().toString().replace("年", "-").replace("月", "-");
        DateFormat df = new SimpleDateFormat("yyyy-MM");
        int year;
        int month;
        try {
            Date date = df.parse(currentDate);
            Calendar currentc = Calendar.getInstance();
            currentc.setTime(date);
            year = currentc.get(1);
            month = currentc.get(2) + 1;
        } catch (ParseException e) {
            return;
        }
        // Record type sent to the server for the selected tab
        String str;
        // Tab indices do not match the codes. firstTab (0) sends "2" and secondTab (1) sends "1";
        // tabs 2 to 4 send their index plus one. sixthTab's "100" is never sent, because its
        // branch below uses a request without a record code. Any other index returns with no
        // request.
        int i = this.selectedTab;
        if (i == 0) {
            str = "2";
        } else if (i == 1) {
            str = "1";
        } else if (i == 2) {
            str = "3";
        } else if (i == 3) {
            str = "4";
        } else if (i == 4) {
            str = "5";
        } else if (i == 5) {
            str = "100";
        } else {
            return;
        }
        if ("refresh".equals(type)) {
            this.page = 1;
        }
        Call<Object> httpCall;
        // Both requests take year, month, page and pageSize as strings plus type, and
        // getAccountDetail also takes the record code after the month. The casts through raw Call
        // let either request fit one variable.
        if (this.selectedTab == 5) {
            httpCall = (Call<Object>) (Call) ApiClient.getInstance().getApiService().getExtraAccountDetail(String.valueOf(year), String.valueOf(month), String.valueOf(this.page), String.valueOf(this.pageSize), type);
        } else {
            httpCall = (Call<Object>) (Call) ApiClient.getInstance().getApiService().getAccountDetail(String.valueOf(year), String.valueOf(month), str, String.valueOf(this.page), String.valueOf(this.pageSize), type);
        }
        // The response goes to ApiResponseCallback; this method never touches dataList, adapter or
        // the list view itself.
        getDataFromServer(httpCall, new ApiResponseCallback(this, 21));
    }
}
