/*
 * Handles clicks for the recommend dialog. The int kind picks one of five actions on the shared
 * RecommendDialog: shrink-dismiss, switch to the second page, send greetings to the selected
 * users, dismiss and post an event, or toggle one user's selection. The dialog wires kinds 0 to 3
 * to its close view, switch button, animation view and action button. Kind 4 goes to the adapter
 * and lands in the default branch. Every branch reads or writes state that the dialog owns, such
 * as selectedViews, checkedFlags, remaining and requesting.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.model.FUser;

import java.util.ArrayList;

import app.ui.adapter.DatePickerItemHolder;
import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.ui3.TaskDispatcher;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    public final RecommendDialog dialog;

    public DialogClickListener(RecommendDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            
            case 0:
                this.dialog.animateDismiss();
                break;

            case 1:
                // With no second page the empty state is shown instead of switching. This covers a
                // null second page, which bindData leaves when all users fit on one page, as well
                // as an empty one.
                if (!this.dialog.isListEmpty(this.dialog.secondPage)) {
                    this.dialog.selectedViews.clear();
                    int count = ((RecyclerView) this.dialog.binding.recyclerView).getAdapter().getItemCount();
                    // Each non-null holder has all six checkedFlags reset and is collected into
                    // selectedViews. animator.start() is called once per click, after the loop, when
                    // at least one holder was collected.
                    for (int j = 0; j < count; j++) {
                        RecyclerView.ViewHolder holder = ((RecyclerView) this.dialog.binding.recyclerView).D(j);
                        if (holder != null) {
                            boolean[] flags = this.dialog.checkedFlags;
                            flags[0] = false;
                            flags[1] = false;
                            flags[2] = false;
                            flags[3] = false;
                            flags[4] = false;
                            flags[5] = false;
                            this.dialog.selectedViews.add((DatePickerItemHolder) holder);
                        }
                    }
                    if (!this.dialog.selectedViews.isEmpty()) {
                        this.dialog.animator.start();
                    }
                    break;
                } else {
                    this.dialog.showEmptyState();
                    break;
                }

            case 2:
                RecommendDialog dialog = this.dialog;
                // Once a report has been sent, requesting is true and later clicks on this view do
                // nothing until it is set back to false.
                if (!dialog.requesting) {
                    ((LottieAnimationView) dialog.binding.animationView).cancelAnimation();
                    dialog.selectedViews.clear();
                    int count2 = ((RecyclerView) dialog.binding.recyclerView).getAdapter().getItemCount();
                    ArrayList<String> userIdList = new ArrayList<>();
                    boolean isChecked = false;
                    int selectedCount = 0;
                    for (int j2 = 0; j2 < count2; j2++) {
                        RecyclerView.ViewHolder holderIcon = ((RecyclerView) dialog.binding.recyclerView).D(j2);
                        // Selection is read from firstPage by adapter position. Positions past its
                        // size only have their holder collected. Example: three users with two
                        // selected and remaining 10 send two ids, leave remaining at 8 and report
                        // "2".
                        if (dialog.firstPage.size() > j2) {
                            FUser user = (FUser) dialog.firstPage.get(j2);
                            if (user.isSel()) {
                                if (holderIcon != null) {
                                    ((LottieAnimationView) ((DatePickerItemHolder) holderIcon).binding.a).playAnimation();
                                }
                                userIdList.add(user.getId());
                                dialog.remaining--;
                                selectedCount++;
                                isChecked = true;
                            }
                        }
                        if (holderIcon != null) {
                            boolean[] flags2 = dialog.checkedFlags;
                            flags2[0] = false;
                            flags2[1] = false;
                            flags2[2] = false;
                            flags2[3] = false;
                            flags2[4] = false;
                            flags2[5] = false;
                            dialog.selectedViews.add((DatePickerItemHolder) holderIcon);
                        }
                    }
                    if (userIdList.size() > 0) {
                        dialog.getMyApplication().sayHellos(userIdList);
                    }
                    // The report request, the requesting flag and the TaskDispatcher kind 7 posted
                    // on closeView after 1100 ms only happen when at least one user was selected.
                    // The count text is refreshed either way.
                    if (isChecked) {
                        ((View) dialog.binding.closeView).postDelayed(new TaskDispatcher(this, 7), 1100L);
                        RecommendDialog recommendDialog = dialog;
                        recommendDialog.requesting = true;
                        recommendDialog.getDataFromServer(ApiClient.getInstance().getService().reportSayHello(String.valueOf(selectedCount)), new DataCallback(dialog, 1));
                    }
                    ((TextView) dialog.binding.countText).setText(String.valueOf(dialog.remaining));
                    break;
                }
                break;

            case 3:
                this.dialog.dismiss();
                CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                break;

            default:
                // The clicked view must carry its FUser as its tag. Flipping the flag changes the
                // same object that firstPage holds, so a full rebind redraws the item with its new
                // state.
                FUser fUser = (FUser) v.getTag();
                fUser.setSel(!fUser.isSel());
                this.dialog.adapter.notifyDataSetChanged();
                break;
        }
    }
}
