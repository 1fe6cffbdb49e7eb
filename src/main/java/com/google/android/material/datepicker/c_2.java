/*
 * A view binding shared by several layouts: the views the caller passes, kept in order in a, b, c,
 * ... i. Screens that read their root from the binding pass it first (a is then the root); those
 * that keep the root themselves pass only the views after it. a(View) binds an inflated layout the same way,
 * taking the root and then its descendants in the order the layout declares them.
 */
package com.google.android.material.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public c_2(Object... views) {
        Object[] v = new Object[9];
        System.arraycopy(views, 0, v, 0, Math.min(views.length, v.length));
        this.a = v[0];
        this.b = v[1];
        this.c = v[2];
        this.d = v[3];
        this.e = v[4];
        this.f = v[5];
        this.g = v[6];
        this.h = v[7];
        this.i = v[8];
    }

    /* A screen's binding (CharmScoreActivity, VerifyCodeCSActivity): its eight views in a ... h, the root in i. */
    public c_2(androidx.constraintlayout.widget.ConstraintLayout root, Object a, Object b, Object c, Object d, Object e,
            Object f, Object g, Object h) {
        this(a, b, c, d, e, f, g, h, root);
    }

    /* Binds root and its descendant views in layout order. */
    public static c_2 a(View root) {
        ArrayList<View> views = new ArrayList<>();
        collect(root, views);
        return new c_2(views.toArray());
    }

    /*
     * The month-paged record lists (InviteDetailActivity, InviteWithDrawListActivity): a the root,
     * b the empty layout, c the month text, d the month picker, e the ProgressView, f the
     * RecyclerView, g the SmartRefreshLayout, h the title bar's binding. Throws naming the first
     * view the layout lacks.
     */
    public static c_2 c(LayoutInflater inflater) {
        View root = inflater.inflate(com.dx.ttchat.R.layout.activity_month_records, null, false);
        int[] ids = {2131296892, com.dx.ttchat.R.id.month_text, com.dx.ttchat.R.id.date_layout, 2131297725,
                2131297943, 2131298124, 2131298316};
        View[] views = find(root, ids);
        return new c_2(root, views[0], views[1], views[2], views[3], views[4], views[5],
                app.util4.TitleBarBinding.bind(views[6]));
    }

    /*
     * The user lists (MyLikeUsersActivity, LikeMeUsersActivity, QinmiUserActivity,
     * RecentVisitorActivity): a the root, b the open-VIP button, c the empty text, d the empty
     * layout, e the ProgressView, f the RecyclerView, g the SmartRefreshLayout, h the title bar's
     * binding. Throws naming the first view the layout lacks.
     */
    public static c_2 d(LayoutInflater inflater) {
        View root = inflater.inflate(com.dx.ttchat.R.layout.activity_my_like_users, null, false);
        int[] ids = {com.dx.ttchat.R.id.open_vip_button, 2131296889, 2131296892, 2131297725, 2131297943,
                2131298124, 2131298316};
        View[] views = find(root, ids);
        return new c_2(root, views[0], views[1], views[2], views[3], views[4], views[5],
                header.HeaderBarBinding.bind(views[6]));
    }

    /*
     * The trends list of one user (HomeTrends2Activity): a the root, b the title bar, c the empty
     * layout, d the RecyclerView, e the send button, f the SmartRefreshLayout, g the back arrow,
     * h the title. Throws naming the first view the layout lacks.
     */
    public static c_2 inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.dx.ttchat.R.layout.activity_home_trends, null, false);
        int[] ids = {2131298316, 2131296892, 2131297943, com.dx.ttchat.R.id.send_button, 2131298124,
                com.dx.ttchat.R.id.title_back, 2131298320};
        View[] views = find(root, ids);
        return new c_2(root, views[0], views[1], views[2], views[3], views[4], views[5], views[6]);
    }

    static View[] find(View root, int[] ids) {
        View[] views = new View[ids.length];
        for (int n = 0; n < ids.length; n++) {
            views[n] = root.findViewById(ids[n]);
            if (views[n] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[n])));
            }
        }
        return views;
    }

    static void collect(View view, ArrayList<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                collect(group.getChildAt(n), out);
            }
        }
    }
}
