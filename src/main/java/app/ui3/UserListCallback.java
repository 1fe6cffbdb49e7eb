/*
 * Serves two screens, chosen by kind. With kind 0 it takes a user page for FirstPageFragment and
 * shuffles it, either entirely (mode 2) or a limited leading part of each run of same-group users.
 * It then replaces or extends the fragment's items, restarts the advertisement timer on refresh
 * and records the first load time that the animation check waits for. With any other kind it takes
 * the user's own MyInfo for ProfileSettingsFragment. Users without authentication go to real-name
 * authentication, and the rest get a price picker for audio (mode 0) or video (mode 1) calls.
 */
package app.ui3;

import android.content.Intent;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.model.ValueLabel;
import com.dx.ttchat.model.XtomResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiCallback;

import app.dialog.PriceOptionDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public final class UserListCallback extends ApiCallback {

    // Fields
    public final BaseFragment owner;
    /**
     * For kind 0, the value 2 shuffles the whole page. For other kinds, 0 means the audio price
     * and 1 the video price.
     */
    public final int mode;
    /**
     * Fixes the owner type: 0 needs a FirstPageFragment and any other value a
     * ProfileSettingsFragment, as the casts assume.
     */
    public final int kind;

    public UserListCallback(BaseFragment fragment, int extra, int kind) {
        super();
        this.kind = kind;
        this.owner = fragment;
        this.mode = extra;
    }

    private void emptyHookA() {}

    private void emptyHookB() {}

    @Override
    public final void onAfter() {
        // Only the profile request shows the progress spinner.
        switch (this.kind) {
            case 0:
                break;
            default:
                ((ProfileSettingsFragment) this.owner).binding.loadingView.stopRotation();
                break;
        }
    }

    @Override
    public final void onBefore() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((ProfileSettingsFragment) this.owner).binding.loadingView.startRotation();
                break;
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult result) {
        switch (this.kind) {
            case 0:
                String tag = call.request().header("description");
                if ("refresh".equals(tag)) {
                    ((SmartRefreshLayout) ((FirstPageFragment) this.owner).binding.refreshLayout).k();
                } else if ("loadmore".equals(tag)) {
                    ((SmartRefreshLayout) ((FirstPageFragment) this.owner).binding.refreshLayout).h();
                }
                return false;
            default:
                ((ProfileSettingsFragment) this.owner).getClass();
                return false;
        }
    }

    @Override
    public final boolean onNetFailure(Call call) {
        return onFailure(call, null);
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (this.kind) {
            case 0:
                String tag = call.request().header("description");
                TotalData data = (TotalData) list.get(0);
                // Each page arrives as one TotalData that holds both users and advertisements.
                List userList = data.getList();
                FirstPageFragment fragment = (FirstPageFragment) this.owner;
                int mode = this.mode;
                if (mode == 2) {
                    if (userList != null && userList.size() > 0) {
                        Collections.shuffle(userList);
                    }
                } else {
                    int listType = fragment.listType;
                    // Group shuffling applies only when listType is 2 or 3.
                    if ((listType == 2 || listType == 3) && userList != null && userList.size() >= 1) {
                        int size = userList.size();
                        int index = 0;
                        int groupIndex = -1;
                        int group = 0;
                        // Shuffle the leading part of each run of users sharing a group, up to the group's remaining quota
                        for (Iterator iterator = userList.iterator(); iterator.hasNext(); ) {
                            FUser user = (FUser) iterator.next();
                            // A run ends when the group changes, covering group to index-1. It
                            // also ends at the last user while the group is unchanged, covering
                            // group to index. A last user that starts a new group closes the
                            // previous run but is never processed itself.
                            if (user.getGroup() != groupIndex || index == size - 1) {
                                if (index > 0) {
                                    List subList;
                                    if (user.getGroup() != groupIndex) {
                                        subList = userList.subList(group, index);
                                    } else {
                                        subList = userList.subList(group, index + 1);
                                    }
                                    int subGroup = ((FUser) subList.get(0)).getGroup();
                                    // Each of groups 1 to 5 may have at most 10 users shuffled in
                                    // total, counting offsets that stay on the fragment across
                                    // pages. Any other group gets a quota of 0 and keeps its
                                    // order.
                                    int quota = 10;
                                    int limit = 0;
                                    if (subGroup == 1) {
                                        quota = 10 - fragment.offsetA;
                                    } else if (subGroup == 2) {
                                        quota = 10 - fragment.offsetB;
                                    } else if (subGroup == 3) {
                                        quota = 10 - fragment.offsetC;
                                    } else if (subGroup == 4) {
                                        quota = 10 - fragment.offsetD;
                                    } else if (subGroup == 5) {
                                        quota = 10 - fragment.offsetE;
                                    } else {
                                        quota = 0;
                                    }
                                    // Example: group 2 with offsetB 4 and a run of 9 users gives a
                                    // quota of 6. The first 6 are shuffled and offsetB becomes 10,
                                    // so later group 2 runs get a quota of 0.
                                    if (quota > 0) {
                                        int subSize = subList.size();
                                        if (quota < subSize) {
                                            limit = quota;
                                        } else {
                                            limit = subSize;
                                        }
                                        // Shuffling the sublist reorders userList in place, and
                                        // only at positions the loop has already read.
                                        Collections.shuffle(subList.subList(0, limit));
                                        if (subGroup == 1) {
                                            fragment.offsetA += limit;
                                        } else if (subGroup == 2) {
                                            fragment.offsetB += limit;
                                        } else if (subGroup == 3) {
                                            fragment.offsetC += limit;
                                        } else if (subGroup == 4) {
                                            fragment.offsetD += limit;
                                        } else if (subGroup == 5) {
                                            fragment.offsetE += limit;
                                        }
                                    }
                                }
                                group = index;
                            }
                            groupIndex = user.getGroup();
                            index++;
                        }
                    }
                }
                // A refresh empties items and replaces filteredItems with this page's
                // advertisements.
                if ("refresh".equals(tag)) {
                    if (fragment.items == null) {
                        fragment.items = new ArrayList();
                    } else {
                        fragment.items.clear();
                    }
                    ((SmartRefreshLayout) fragment.binding.refreshLayout).k();
                    List advertisements = data.getAdvertisements();
                    fragment.filteredItems = advertisements;
                    if (!fragment.isListEmpty(advertisements)) {
                        // Removing before posting keeps a single timer pending. With no
                        // advertisements the timer is not restarted here.
                        fragment.handler.removeCallbacks(fragment.autoScrollTask);
                        fragment.handler.postDelayed(fragment.autoScrollTask, 3000L);
                    }
                } else if ("loadmore".equals(tag)) {
                    ((SmartRefreshLayout) fragment.binding.refreshLayout).h();
                }
                if (userList != null && userList.size() > 0) {
                    fragment.items.addAll(userList);
                }
                // A null page, or one shorter than pageSize, takes the end-of-list branch; a full
                // page takes the other. Example: with pageSize 20, 12 users end the list and 20
                // users continue it.
                if (userList == null || userList.size() < fragment.pageSize) {
                    ((SmartRefreshLayout) fragment.binding.refreshLayout).s(false);
                    ((SmartRefreshLayout) fragment.binding.refreshLayout).j();
                } else if (userList.size() >= fragment.pageSize) {
                    ((SmartRefreshLayout) fragment.binding.refreshLayout).s(true);
                }
                FirstPageFragment.refreshList(fragment);
                // Set only once, on the first successful page. PlayCheckTask starts no animation
                // until this is nonzero.
                if (fragment.lastRefreshTime == 0L) {
                    fragment.lastRefreshTime = System.currentTimeMillis();
                }
                break;
            default:
                MyInfo info = (MyInfo) list.get(0);
                ProfileSettingsFragment fragment2 = (ProfileSettingsFragment) this.owner;

                // The new info is stored on both the fragment and the application before the
                // profile is rebound.
                fragment2.myInfo = info;
                fragment2.getMyApplication().setMyInfo(fragment2.myInfo);
                fragment2.bindProfile();
                if (fragment2.myInfo != null) {
                    // If either real-name or server authentication is missing,
                    // RealAuthInputActivity opens instead of any price dialog.
                    if (fragment2.myInfo.getAuth_real_name() == 0 || fragment2.myInfo.getAuth_server() == 0) {
                        fragment2.startActivity(new Intent(fragment2.getActivity(), RealAuthInputActivity.class));
                        return;
                    }


                    ArrayList optionList = new ArrayList();
                    int targetValue = 0;
                    List priceOptions;
                    int mode2 = this.mode;
                    // Starts at 1, not 0, so the second option is preselected when no option value
                    // equals the current price. If several values match, the last one wins.
                    int selectedIndex = 1;
                    if (mode2 == 0) {
                        priceOptions = fragment2.myInfo.getAudio_price_options();
                        targetValue = fragment2.myInfo.getAudio_price();
                    } else {
                        // Any mode other than 0 or 1 shows nothing.
                        if (mode2 != 1) {
                            return;
                        }
                        priceOptions = fragment2.myInfo.getVideo_price_options();
                        targetValue = fragment2.myInfo.getVideo_price();
                    }
                    int idx = 0;
                    // Example: option values 10, 20 and 30 with a current price of 20 add the
                    // labels in that order and give selectedIndex 1. A price of 25 also leaves it
                    // at 1.
                    for (Iterator iterator2 = priceOptions.iterator(); iterator2.hasNext(); idx++) {
                        ValueLabel opt = (ValueLabel) iterator2.next();
                        int optValue = opt.getValue();
                        optionList.add(opt.getLabel());
                        if (optValue == targetValue) {
                            selectedIndex = idx;
                        }
                    }
                    // With no options, no dialog is shown.
                    if (optionList.size() == 0) {
                        return;
                    }
                    PriceOptionDialog dialog = new PriceOptionDialog(fragment2.getActivity(), optionList);
                    dialog.mode = 0;
                    dialog.init();
                    dialog.setSelected(selectedIndex);
                    int i = this.mode;
                    if (i == 0) {
                        dialog.setTitle("语音接听价格");
                    } else if (i == 1) {
                        dialog.setTitle("视频接听价格");
                    }
                    // The handler receives the same mode and the fragment.
                    PriceChoiceHandler handler = new PriceChoiceHandler(i, fragment2);

                    dialog.listener = handler;
                    dialog.show();
                    dialog.release();
                }
                break;
        }
    }
}
