/*
 * Handles taps for a ConversationFragment by type. Type 0 opens a bottom menu with a single "退出登录"
 * entry, and type 1 opens an input dialog whose result goes to the fragment's pageListener. Any
 * other type acts as the menu's item handler: a tap on the view with the expected id sends the
 * logout request.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.api.ApiClient;
import app.dialog.BottomMenuDialog;
import app.dialog.InputDialog;
import app.invite.click.ResponseCallback;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final ConversationFragment owner;

    public SettingsClickListener(ConversationFragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment fragment = this.owner;
        switch (type) {
            case 0:
                ArrayList arrayList = new ArrayList();
                arrayList.add("退出登录");
                BottomMenuDialog bottomMenuDialog = new BottomMenuDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("menu", arrayList);
                bottomMenuDialog.setArguments(bundle);
                // Type 2 makes this same class the menu's item listener, so a menu tap lands in
                // the default branch.
                bottomMenuDialog.menuClickListener = new SettingsClickListener(fragment, 2);
                bottomMenuDialog.show(fragment.getChildFragmentManager(), "BottomMenuDialog");
                return;
            case 1:
                InputDialog inputDialog = new InputDialog();
                inputDialog.callback = fragment.pageListener;
                inputDialog.show(fragment.getParentFragmentManager(), "InputDialogFragment");
                return;
            default:
                // Only this view id sends the logout request; taps on any other view do nothing.
                if (view.getId() == 2131297358) {
                    fragment.getDataFromServer(ApiClient.getInstance().getService().logout(""), new ResponseCallback(fragment, 3));
                    return;
                }
                return;
        }
    }
}
