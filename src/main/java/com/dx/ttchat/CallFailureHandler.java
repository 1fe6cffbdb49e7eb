/*
 * Adapts network-call failure and result-code events to whichever owner created it: kind 0 is a
 * BaseActivity, 1 a BaseDialogFragment, 2 a BaseFragment, and 3 or any other value the
 * MyApplication. onCallFailed matches the failed call's path against the owner's list of watched
 * paths and lets the owner show its error or empty view. onCallFailedSuc undoes that view once
 * calls succeed again. onCodeProcess turns the server codes 201 to 205 into the application's
 * session and account callbacks. The kind chosen at construction must match the target's runtime
 * type for every cast below.
 */
package com.dx.ttchat;

import android.content.ComponentCallbacks;
import android.view.View;

import com.dx.ttchat.model.XtomResult;

import java.util.Iterator;

public final class CallFailureHandler extends BaseCallManager {
    public final int kind;
    /**
     * Stored as ComponentCallbacks so activities, fragments and the application fit in one field;
     * each method casts it back according to kind.
     */
    public final ComponentCallbacks target;

    /**
     * The cast throws at construction if target is not a ComponentCallbacks; name is passed to the
     * base call manager.
     */
    public CallFailureHandler(int kind, String name, Object target) {
        super(name);
        this.kind = kind;
        this.target = (ComponentCallbacks) target;
    }

    /**
     * Application-level handler: kind 3 sends every callback to the default branches.
     */
    public CallFailureHandler(MyApplication application) {
        super("MyApplication");
        this.kind = 3;
        this.target = application;
    }

    private void reset() {

    }

    /**
     * Returns true only when the owner reports that it displayed a failure view for str, the
     * failed call's path or URL.
     */
    @Override
    public boolean onCallFailed(String str) {
        switch (this.kind) {
            case 0:
                BaseActivity activity = (BaseActivity) this.target;
                boolean err = false;
                // With an empty watch list, this activity never shows any failed call to the user.
                if (activity.isListNull(activity.failedShowErrPaths)) {
                    return false;
                }

                Iterator<String> it = activity.failedShowErrPaths.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String next = it.next();
                    // Matching is by substring, so a watched entry "user/info" matches a failed
                    // "api/user/info?id=7". Only the first match calls showNetError, and then the
                    // loop stops.
                    if (str.contains(next)) {
                        err = activity.showNetError();
                        break;
                    }
                }
                // False when nothing matched; otherwise whatever showNetError returned.
                return err;
            case 1:
                BaseDialogFragment dialogFragment = (BaseDialogFragment) this.target;
                if (dialogFragment.isListEmpty(dialogFragment.apiPaths)) {
                    return false;
                }

                Iterator<String> it2 = dialogFragment.apiPaths.iterator();
                while (it2.hasNext() && !str.contains(it2.next())) {
                }
                return false;
            case 2:
                BaseFragment fragment = (BaseFragment) this.target;
                // Same matching as the activity case, but the fragment responds with its
                // empty-state view.
                if (fragment.isListEmpty(fragment.apiPaths)) {
                    return false;
                }

                Iterator<String> it3 = fragment.apiPaths.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        if (str.contains(it3.next())) {
                            return fragment.showEmptyState();
                        }
                    } else {
                        // No watched path matched, so the failure is not displayed.
                        return false;
                    }
                }

            // The application-level handler never displays call failures.
            default:
                return false;
        }
    }

    /**
     * Called once failed calls succeed again, to remove whatever onCallFailed put up.
     */
    @Override
    public void onCallFailedSuc() {
        switch (this.kind) {
            case 0:
                ((BaseActivity) this.target).hideNetError();
                return;
            case 1:
                ((BaseDialogFragment) this.target).getClass();
                return;
            case 2:
                // The fragment's rootView is given visibility 8; a null rootView is skipped.
                View view = ((BaseFragment) this.target).rootView;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
        }
    }

    /**
     * Every owner reaches the same MyApplication handlers, so the codes behave alike everywhere:
     * 201 calls onTokenExpire, 202 onNeedGender, 203 onNoMoney, 204 onUserForbidden with the full
     * result, and 205 onUnsubscribe.
     */
    @Override
    public void onCodeProcess(int i, XtomResult xtomResult) {
        switch (this.kind) {
            case 0:
                // The activity reaches the application through the result of its
                // getApplicationContext().
                BaseActivity activity = (BaseActivity) this.target;
                if (i == 201) {
                    activity.getApplicationContext().onTokenExpire();
                    return;
                } else if (i == 202) {
                    activity.getApplicationContext().onNeedGender();
                    return;
                } else if (i == 203) {
                    activity.getApplicationContext().onNoMoney();
                    return;
                } else if (i == 204) {
                    activity.getApplicationContext().onUserForbidden(xtomResult);
                    return;
                } else if (i == 205) {
                    activity.getApplicationContext().onUnsubscribe();
                    return;
                } else {
                    // Codes outside 201 to 205, such as 200, are ignored.
                    return;
                }
            case 1:
                BaseDialogFragment dialogFragment = (BaseDialogFragment) this.target;
                if (i == 201) {
                    dialogFragment.getMyApplication().onTokenExpire();
                    return;
                } else if (i == 202) {
                    dialogFragment.getMyApplication().onNeedGender();
                    return;
                } else if (i == 203) {
                    dialogFragment.getMyApplication().onNoMoney();
                    return;
                } else if (i == 204) {
                    dialogFragment.getMyApplication().onUserForbidden(xtomResult);
                    return;
                } else if (i == 205) {
                    dialogFragment.getMyApplication().onUnsubscribe();
                    return;
                } else {
                    return;
                }
            case 2:
                BaseFragment fragment = (BaseFragment) this.target;
                if (i == 201) {
                    fragment.getMyApplication().onTokenExpire();
                    return;
                } else if (i == 202) {
                    fragment.getMyApplication().onNeedGender();
                    return;
                } else if (i == 203) {
                    fragment.getMyApplication().onNoMoney();
                    return;
                } else if (i == 204) {
                    fragment.getMyApplication().onUserForbidden(xtomResult);
                    return;
                } else if (i == 205) {
                    fragment.getMyApplication().onUnsubscribe();
                    return;
                } else {
                    return;
                }
            default:
                // Only a MyApplication target can safely reach this branch; any other target
                // paired with an unlisted kind fails this cast.
                MyApplication myApplication = (MyApplication) this.target;
                if (i == 201) {
                    myApplication.onTokenExpire();
                    return;
                } else if (i == 202) {
                    myApplication.onNeedGender();
                    return;
                } else if (i == 203) {
                    myApplication.onNoMoney();
                    return;
                } else if (i == 204) {
                    myApplication.onUserForbidden(xtomResult);
                    return;
                } else if (i == 205) {
                    myApplication.onUnsubscribe();
                    return;
                } else {
                    return;
                }
        }
    }
}
