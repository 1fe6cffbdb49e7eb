/*
 * Renders a ladder of levels in a RecyclerView: row 0 is a separator and every later row shows one
 * Qinmi entry from items, with its value, its right text and markers that compare the row's
 * position with currentLevel. onCreateViewHolder builds a QinmiViewHolder or a SeparatorViewHolder
 * by view type, and onBindViewHolder fills it. Both read items and currentLevel, which callers set
 * directly and must keep in step, because level N is drawn on row N. The row count equals
 * items.size(), so index 0 of items is counted even though the separator row never reads it.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.deviceid.ObjectHolder;
import app.upload.WindowUtils;
import views.ViewFinder;

import com.dx.ttchat.R;
import com.dx.ttchat.model.Qinmi;

import java.util.ArrayList;

import ui.binding.ImageTextBinding;

public final class QinmiListAdapter extends RecyclerView.Adapter {

    /**
     * Qinmi entries indexed by adapter position; getItemCount reads its size directly, so it must
     * be non-null whenever the list is laid out.
     */
    public ArrayList items;

    /**
     * Row position of the level already reached, compared with raw adapter positions; at 0 every
     * level row counts as not yet reached and the separator stays unhighlighted.
     */
    public int currentLevel;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // The first row is the separator header, all others are level rows.
    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QinmiViewHolder) {
            Qinmi qinmi = (Qinmi) this.items.get(position);
            ImageTextBinding imageTextBinding = ((QinmiViewHolder) holder).binding;
            // Only positions 1 to 6 receive an avatar resource in this method; any later row sets
            // none here.
            if (position == 1) {
                imageTextBinding.avatarImage.setImageResource(2131231262);
            } else if (position == 2) {
                imageTextBinding.avatarImage.setImageResource(2131231263);
            } else if (position == 3) {
                imageTextBinding.avatarImage.setImageResource(2131231264);
            } else if (position == 4) {
                imageTextBinding.avatarImage.setImageResource(2131231265);
            } else if (position == 5) {
                imageTextBinding.avatarImage.setImageResource(2131231266);
            } else if (position == 6) {
                imageTextBinding.avatarImage.setImageResource(2131231267);
            }
            imageTextBinding.nameText.setText("亲密值" + qinmi.getQinmi_value());
            // A null right text is set to an empty string so a reused holder does not keep the
            // text of the entry it showed before.
            if (qinmi.getRight() != null) {
                imageTextBinding.messageText.setText(qinmi.getRight());
            } else {
                imageTextBinding.messageText.setText("");
            }
            // Levels below the current one count as reached, levels above as not yet reached.
            int level = this.currentLevel;
            // Example with currentLevel 3: row 3 shows the badge (VISIBLE) and hides the thumb as
            // INVISIBLE, so it keeps its space; row 2 hides the badge with GONE and shows the
            // thumb with the reached image; row 4 shows the thumb with the other image.
            if (position == level) {
                imageTextBinding.badgeImage.setVisibility(0);
                imageTextBinding.thumbImage.setVisibility(4);
            } else if (position < level) {
                imageTextBinding.badgeImage.setVisibility(8);
                imageTextBinding.thumbImage.setVisibility(0);
                imageTextBinding.thumbImage.setImageResource(2131231260);
            } else if (position > level) {
                imageTextBinding.badgeImage.setVisibility(8);
                imageTextBinding.thumbImage.setVisibility(0);
                imageTextBinding.thumbImage.setImageResource(2131231275);
            }
            // rightView is highlighted up to and including the current row, but leftView only
            // strictly before it. With level 3, row 2 has both sides highlighted, row 3 only its
            // right side and row 4 neither, so the highlight stops inside row 3.
            if (position <= this.currentLevel) {
                imageTextBinding.rightView.setBackgroundColor(-29556);
            } else {
                imageTextBinding.rightView.setBackgroundColor(-1);
            }
            if (position < this.currentLevel) {
                imageTextBinding.leftView.setBackgroundColor(-29556);
            } else {
                imageTextBinding.leftView.setBackgroundColor(-1);
            }
            // The last row hides leftView as INVISIBLE; every other row must set it back to
            // VISIBLE because holders are reused across positions.
            if (position == this.items.size() - 1) {
                imageTextBinding.leftView.setVisibility(4);
                return;
            } else {
                imageTextBinding.leftView.setVisibility(0);
                return;
            }
        }
        // The separator uses the unhighlighted color at level 0 and the highlight color otherwise,
        // the same two values the level rows use.
        if (holder instanceof SeparatorViewHolder) {
            ObjectHolder objectHolder = ((SeparatorViewHolder) holder).binding;
            if (this.currentLevel == 0) {
                ((View) objectHolder.primary).setBackgroundColor(-1);
            } else {
                ((View) objectHolder.primary).setBackgroundColor(-29556);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        int missingId;
        // View type 0 builds a level row: each required child is looked up in turn, and the first
        // absent one sets missingId and falls through to the shared throw at the end.
        if (viewType == 0) {
            inflate = WindowUtils.inflate(parent, R.layout.item_qinmi_list, parent, false);
            ImageView imageView = (ImageView) ViewFinder.findView(2131297276, inflate);
            if (imageView == null) {
                missingId = 2131297276;
            } else {
                View findView = ViewFinder.findView(2131297505, inflate);
                if (findView == null) {
                    missingId = 2131297505;
                } else {
                    View findView2 = ViewFinder.findView(2131297692, inflate);
                    if (findView2 == null) {
                        missingId = 2131297692;
                    } else {
                        ImageView imageView2 = (ImageView) ViewFinder.findView(2131297730, inflate);
                        if (imageView2 == null) {
                            missingId = 2131297730;
                        } else {
                            ImageView imageView3 = (ImageView) ViewFinder.findView(2131297731, inflate);
                            if (imageView3 == null) {
                                missingId = 2131297731;
                            } else {
                                TextView textView = (TextView) ViewFinder.findView(2131297732, inflate);
                                if (textView == null) {
                                    missingId = 2131297732;
                                } else {
                                    TextView textView2 = (TextView) ViewFinder.findView(2131297992, inflate);
                                    if (textView2 == null) {
                                        missingId = 2131297992;
                                    } else {
                                        // All seven children go into the binding, which the holder
                                        // keeps so that onBindViewHolder can reach them without
                                        // further lookups.
                                        ImageTextBinding imageTextBinding = new ImageTextBinding((ConstraintLayout) inflate, imageView, findView, findView2, imageView2, imageView3, textView, textView2);
                                        QinmiViewHolder qinmiViewHolder = new QinmiViewHolder((ConstraintLayout) inflate);
                                        qinmiViewHolder.binding = imageTextBinding;
                                        return qinmiViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Types other than 0 and 1 return null; getItemViewType only yields those two values.
            if (viewType != 1) {
                return null;
            }
            // The separator layout is checked for six children, and all of them must be present or
            // creation throws; the ObjectHolder receives the root and two of the found views.
            inflate = WindowUtils.inflate(parent, 2131493251, parent, false);
            ImageView imageView4 = (ImageView) ViewFinder.findView(2131297276, inflate);
            if (imageView4 == null) {
                missingId = 2131297276;
            } else {
                View findView4 = ViewFinder.findView(2131297505, inflate);
                if (findView4 == null) {
                    missingId = 2131297505;
                } else {
                    View findView5 = ViewFinder.findView(2131297692, inflate);
                    if (findView5 == null) {
                        missingId = 2131297692;
                    } else {
                        ImageView imageView5 = (ImageView) ViewFinder.findView(2131297730, inflate);
                        if (imageView5 == null) {
                            missingId = 2131297730;
                        } else {
                            TextView textView4 = (TextView) ViewFinder.findView(2131297732, inflate);
                            if (textView4 == null) {
                                missingId = 2131297732;
                            } else {
                                TextView textView5 = (TextView) ViewFinder.findView(2131297992, inflate);
                                if (textView5 == null) {
                                    missingId = 2131297992;
                                } else {
                                    ObjectHolder objectHolder = new ObjectHolder((ConstraintLayout) inflate, findView4, findView5, 9);
                                    SeparatorViewHolder separatorViewHolder = new SeparatorViewHolder((ConstraintLayout) inflate);
                                    separatorViewHolder.binding = objectHolder;
                                    return separatorViewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the resource name of the first
        // absent view, which points to the layout that no longer matches these lookups.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
