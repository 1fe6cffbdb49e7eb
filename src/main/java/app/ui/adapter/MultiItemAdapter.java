/*
 * Drives one RecyclerView list whose rows, item classes and click targets are all picked by the
 * adapterType fixed at construction: 0 city labels, 1 job labels, 2 report buttons, 3 and 4
 * sign-in day cards in two styles, and any other value VIP time plans. The caller fills items and
 * listener before the list binds, and sets selectedPosition to mark one row. onCreateViewHolder
 * inflates a layout per type, requires every child view and wraps them in a binding on a holder.
 * onBindViewHolder casts that holder back and fills it from items.get(position), styling the
 * selected row apart.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.auth.CitySelClickListener;
import ui.auth.JobSelClickListener;
import ui.binding.CardDetailBinding;
import ui.binding.ImageTextBinding;
import ui.binding.LabelHolderBinding;
import com.dx.ttchat.model.City;
import com.dx.ttchat.model.Job;
import com.dx.ttchat.model.SignItem;
import com.dx.ttchat.model.VipTimeType;
import com.dx.ttchat.util.MultiTargetHandler;
import app.dialog.SignInDialog;
import io.rong.imkit.R;
import binding.ActivityRealAuthInputBinding;
import app.listener.ReportClickListener;
import app.upload.WindowUtils;
import views.ViewFinder;
import vip.VipTimeClickListener;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so each branch casts the holder, the item and the
 * listener itself; a mismatch between adapterType, the class of the objects in items and the class
 * of listener shows up as a ClassCastException during binding.
 */
public final class MultiItemAdapter extends RecyclerView.Adapter {
    /**
     * Chosen once in the constructor and switched on by every callback; any value other than 0 to
     * 4 falls into the VIP time branch.
     */
    public final int adapterType;
    /**
     * Index of the highlighted row; as an int field it starts at 0, so the first row looks
     * selected until the caller changes it. For types 3 and 4 it also splits rows into earlier
     * days and current or later days. Nothing here calls a notify method, so changing it does not
     * redraw rows by itself.
     */
    public int selectedPosition;
    /**
     * Raw list whose element class must match adapterType: City, Job, String, SignItem or
     * VipTimeType. It is never null-checked, so it must be assigned before the RecyclerView first
     * asks for the count.
     */
    public List items;
    /**
     * One object shared by every row and cast per type: CitySelClickListener for 0,
     * JobSelClickListener for 1, ReportClickListener for 2, SignInDialog for 3, left uncast for 4,
     * and VipTimeClickListener otherwise.
     */
    public Object listener;
    
    /**
     * Leaves items and listener null; both are public fields that the caller fills in afterwards.
     */
    public MultiItemAdapter(int adapterType) {
        super();
        this.adapterType = adapterType;
    }
    
    @Override
    public final int getItemCount() {
        // Every type reports the full list size except the sign-in types 3 and 4.
        switch (adapterType) {
            case 0: {
                return items.size();
            }
            case 1: {
                return items.size();
            }
            case 2: {
                return items.size();
            }
            case 3: {
                // at most seven day entries are shown
                int size = items.size();
                // Example: 10 items give 7, and the last three are never bound; 5 items give 5.
                return (size > 7) ? 7 : size;
            }
            case 4: {
                int size = items.size();
                // Same cap as type 3, applied to the wide sign-in style.
                return (size > 7) ? 7 : size;
            }
            default: {
                return items.size();
            }
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        // Only the sign-in types use more than one view type; every other type falls back to the
        // base adapter's single type.
        switch (adapterType) {
            case 3: {
                // entries from the seventh on use the second layout
                return (position < 6) ? 0 : 1;
            }
            case 4: {
                // Together with the seven-row cap, only index 6, the seventh day, gets view type
                // 1; with six or fewer items every row uses type 0.
                return (position < 6) ? 0 : 1;
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each branch casts the holder to the class that the matching onCreateViewHolder branch
        // returns. It then sets every styled property in both the selected and the unselected
        // path, so a recycled holder carries nothing over from the row it showed before.
        switch (adapterType) {
            case 0: {
                City item = (City) items.get(position);
                FooterHolder holder = (FooterHolder) viewHolder;
                // The row index is stored as the tag because a click listener receives only the
                // clicked View. The tag is rewritten on every bind, so a recycled view always
                // carries its current row.
                holder.binding.containerLayout.setTag(Integer.valueOf(position));
                LabelHolderBinding binding = holder.binding;
                // The cast throws ClassCastException unless listener is a CitySelClickListener or
                // null.
                binding.containerLayout.setOnClickListener((CitySelClickListener) listener);
                // Exactly one row, the one equal to selectedPosition, gets the first background
                // colour; if selectedPosition lies outside the list, no row does.
                if (position == selectedPosition) {
                    binding.containerLayout.setBackgroundColor(-1);
                } else {
                    binding.containerLayout.setBackgroundColor(-394759);
                }
                binding.labelText.setText(item.getName());
                break;
            }
            case 1: {
                // Same flow as the city branch, but items hold Job objects and listener must be a
                // JobSelClickListener.
                Job item = (Job) items.get(position);
                TextItemViewHolder holder = (TextItemViewHolder) viewHolder;
                holder.binding.containerLayout.setTag(Integer.valueOf(position));
                LabelHolderBinding binding = holder.binding;
                binding.containerLayout.setOnClickListener((JobSelClickListener) listener);
                if (position == selectedPosition) {
                    // Job rows use the same selected and unselected colours as city rows.
                    binding.containerLayout.setBackgroundColor(-1);
                } else {
                    binding.containerLayout.setBackgroundColor(-394759);
                }
                binding.labelText.setText(item.getName());
                break;
            }
            case 2: {
                // Report rows are plain strings, shown as the button's text.
                String report = (String) items.get(position);
                ToolHolder holder = (ToolHolder) viewHolder;
                // The selected report button gets its own background drawable and text colour;
                // every other button gets the default pair, reset on each bind.
                if (selectedPosition == position) {
                    ((Button) holder.binding.target).setBackgroundResource(2131231049);
                    ((Button) holder.binding.target).setTextColor(-46004);
                } else {
                    ((Button) holder.binding.target).setBackgroundResource(2131230964);
                    ((Button) holder.binding.target).setTextColor(-13421773);
                }
                ((Button) holder.binding.target).setText(report);
                ((Button) holder.binding.target).setTag(Integer.valueOf(position));
                ((Button) holder.binding.target).setOnClickListener((ReportClickListener) listener);
                break;
            }
            case 3: {
                // For type 3 the holder can be either class, depending on what getItemViewType
                // returned; the class test runs first, while the listener cast below applies to
                // both.
                boolean checkHolder = viewHolder instanceof SignItemHolder;
                // listener must be a SignInDialog or null here, even for rows that never use it;
                // otherwise the cast throws before any view is touched.
                SignInDialog dialog = (SignInDialog) listener;
                if (checkHolder) {
                    SignItem item = (SignItem) items.get(position);
                    SignItemHolder holder = (SignItemHolder) viewHolder;
                    // Only the selected day gets the highlighted avatar, the highlighted divider
                    // background and the highlighted message colour.
                    if (position == selectedPosition) {
                        holder.binding.avatarImage.setImageResource(2131231317);
                        ImageTextBinding binding = holder.binding;
                        binding.leftView.setBackgroundResource(2131230915);
                        binding.messageText.setTextColor(-1559295);
                    } else {
                        holder.binding.avatarImage.setImageResource(2131231321);
                        ImageTextBinding binding = holder.binding;
                        binding.leftView.setBackgroundResource(2131230914);
                        binding.messageText.setTextColor(-2528423);
                    }
                    // Days before the selected one show a badge instead of the description.
                    // Example with selectedPosition 3: rows 0 to 2 clear their message and show a
                    // badge, row 3 is highlighted and shows its description, and rows 4 to 6 show
                    // their description with rightView and badge gone.
                    if (position < selectedPosition) {
                        holder.binding.messageText.setText("");
                        ImageTextBinding binding = holder.binding;
                        binding.rightView.setVisibility(0);
                        // getSigned() equal to 1 picks one badge image; any other value, including
                        // 0, picks the other.
                        if (item.getSigned() == 1) {
                            binding.badgeImage.setImageResource(2131231325);
                        } else {
                            binding.badgeImage.setImageResource(2131231327);
                        }
                        // Visibility 0 is View.VISIBLE; the else branch uses 8, View.GONE, so a
                        // hidden badge and rightView take no layout space.
                        binding.badgeImage.setVisibility(0);
                    } else {
                        holder.binding.messageText.setText(item.getDescription());
                        ImageTextBinding binding = holder.binding;
                        binding.rightView.setVisibility(8);
                        binding.badgeImage.setVisibility(8);
                    }
                    // The day label is one-based: position 0 shows 1天 and position 6 shows 7天.
                    holder.binding.nameText.setText((position + 1) + "天");
                    // The dialog cast at the top of this branch is passed as the first argument
                    // here, together with the item's thumb and thumbImage.
                    com.bumptech.glide.e_2.v(dialog, item.getThumb(), holder.binding.thumbImage);
                } else if (viewHolder instanceof ListHolder) {
                    // Holder for view type 1, the seventh row. It follows the same rules for days
                    // before, at and after selectedPosition, with its own avatar icons.
                    ListHolder holder = (ListHolder) viewHolder;
                    SignItem item = (SignItem) items.get(position);
                    if (position == selectedPosition) {
                        holder.binding.avatarImage.setImageResource(2131231319);
                        holder.binding.leftView.setBackgroundResource(2131230915);
                    } else {
                        holder.binding.avatarImage.setImageResource(2131231323);
                        holder.binding.leftView.setBackgroundResource(2131230914);
                    }
                    // Same badge rule as the day rows: earlier days show a badge chosen by
                    // getSigned(), and the rest show their description.
                    if (position < selectedPosition) {
                        holder.binding.messageText.setText("");
                        ImageTextBinding binding = holder.binding;
                        binding.rightView.setVisibility(0);
                        if (item.getSigned() == 1) {
                            binding.badgeImage.setImageResource(2131231325);
                        } else {
                            binding.badgeImage.setImageResource(2131231327);
                        }
                        binding.badgeImage.setVisibility(0);
                    } else {
                        // Current and later days keep their description visible and remove the
                        // badge and rightView.
                        holder.binding.messageText.setText(item.getDescription());
                        ImageTextBinding binding = holder.binding;
                        binding.rightView.setVisibility(8);
                        binding.badgeImage.setVisibility(8);
                    }
                    holder.binding.nameText.setText((position + 1) + "天");
                    com.bumptech.glide.e_2.v(dialog, item.getThumb(), holder.binding.thumbImage);
                    break;
                }
                // Reached after the SignItemHolder branch or when the holder is of neither class;
                // a holder of any other class is left as it was.
                break;
            }
            case 4: {
                // Type 4 mirrors type 3 with CardDetailBinding holders, whose views are avatar,
                // separator, status, spacer, arrow, name and icon instead of the ImageTextBinding
                // fields.
                boolean checkWide = viewHolder instanceof SignItemWideHolder;
                // Unlike type 3, listener is not cast in this branch; it is handed on uncast as
                // the first argument of the thumb call.
                Object source = listener;
                if (checkWide) {
                    SignItem item = (SignItem) items.get(position);
                    SignItemWideHolder holder = (SignItemWideHolder) viewHolder;
                    // Selected day: highlighted avatar, divider background and status colour, each
                    // taken from the wide style's own set of resources.
                    if (position == selectedPosition) {
                        holder.binding.avatar.setImageResource(2131231318);
                        CardDetailBinding binding = holder.binding;
                        binding.separator.setBackgroundResource(2131230915);
                        binding.status.setTextColor(-1559295);
                    } else {
                        holder.binding.avatar.setImageResource(2131231322);
                        CardDetailBinding binding = holder.binding;
                        binding.separator.setBackgroundResource(2131230914);
                        binding.status.setTextColor(-2528423);
                    }
                    // Earlier days clear status and show spacer and arrow. The arrow image depends
                    // on getSigned() being exactly 1.
                    if (position < selectedPosition) {
                        holder.binding.status.setText("");
                        CardDetailBinding binding = holder.binding;
                        binding.spacer.setVisibility(0);
                        if (item.getSigned() == 1) {
                            binding.arrow.setImageResource(2131231326);
                        } else {
                            binding.arrow.setImageResource(2131231328);
                        }
                        binding.arrow.setVisibility(0);
                    } else {
                        // Current and later days show the description and remove spacer and arrow
                        // with View.GONE.
                        holder.binding.status.setText(item.getDescription());
                        CardDetailBinding binding = holder.binding;
                        binding.spacer.setVisibility(8);
                        binding.arrow.setVisibility(8);
                    }
                    // Same one-based day label as type 3.
                    holder.binding.name.setText((position + 1) + "天");
                    com.bumptech.glide.e_2.v(source, item.getThumb(), holder.binding.icon);
                } else if (viewHolder instanceof SignItemWideAltHolder) {
                    // Holder for view type 1, the seventh row in the wide style; it applies the
                    // same rules with its own avatar icons.
                    SignItemWideAltHolder holder = (SignItemWideAltHolder) viewHolder;
                    SignItem item = (SignItem) items.get(position);
                    if (position == selectedPosition) {
                        holder.binding.avatar.setImageResource(2131231320);
                        holder.binding.separator.setBackgroundResource(2131230915);
                    } else {
                        holder.binding.avatar.setImageResource(2131231324);
                        holder.binding.separator.setBackgroundResource(2131230914);
                    }
                    if (position < selectedPosition) {
                        holder.binding.status.setText("");
                        CardDetailBinding binding = holder.binding;
                        binding.spacer.setVisibility(0);
                        // Same signed test as the other sign-in rows, with the wide style's two
                        // arrow images.
                        if (item.getSigned() == 1) {
                            binding.arrow.setImageResource(2131231326);
                        } else {
                            binding.arrow.setImageResource(2131231328);
                        }
                        binding.arrow.setVisibility(0);
                    } else {
                        holder.binding.status.setText(item.getDescription());
                        CardDetailBinding binding = holder.binding;
                        binding.spacer.setVisibility(8);
                        binding.arrow.setVisibility(8);
                    }
                    // Label and thumb are set last and unconditionally, so every row shows them
                    // whatever its selection state.
                    holder.binding.name.setText((position + 1) + "天");
                    com.bumptech.glide.e_2.v(source, item.getThumb(), holder.binding.icon);
                    break;
                }
                // A holder of any other class falls through untouched.
                break;
            }
            default: {
                // Every adapterType outside 0 to 4 lands here and expects VipTimeType items and a
                // VipTimeClickListener.
                VipTimeType item = (VipTimeType) items.get(position);
                AvatarEntryHolder holder = (AvatarEntryHolder) viewHolder;
                // The selected plan gets the alternate selector and time backgrounds; unselected
                // plans get the defaults, both reset on each bind.
                if (selectedPosition == position) {
                    ((View) holder.binding.selectorView).setBackgroundResource(2131231142);
                    ((TextView) holder.binding.timeView).setBackgroundResource(2131232570);
                } else {
                    ((View) holder.binding.selectorView).setBackgroundResource(2131231141);
                    ((TextView) holder.binding.timeView).setBackgroundResource(2131232576);
                }
                ((TextView) holder.binding.timeView).setText(item.getTime());
                // Each price field is passed to setText exactly as the item returns it. Paint flag
                // 16, which is Paint.STRIKE_THRU_TEXT_FLAG, then strikes through the old price.
                ActivityRealAuthInputBinding binding = holder.binding;
                ((TextView) binding.oldPriceView).setText(item.getOld_price());
                ((TextView) binding.priceView).setText(item.getPrice());
                ((TextView) binding.monthPriceView).setText(item.getMonth_price());
                ((TextView) binding.oldPriceView).getPaint().setFlags(16);
                // Boxes the row index for the root's tag, so that the shared VipTimeClickListener,
                // given only the clicked view, still has the row.
                Integer position2 = position;
                View root = (androidx.constraintlayout.widget.ConstraintLayout) binding.rootView;
                root.setTag(position2);
                // Here the whole row root is the click target, whereas the label types use
                // containerLayout.
                root.setOnClickListener((VipTimeClickListener) this.listener);
                break;
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Only types 3 and 4 look at viewType; the other branches inflate the same layout for
        // every row.
        switch (adapterType) {
            case 0: {
                // City rows come from one layout that must contain the label view; that label is
                // checked before the row is wrapped.
                View view = WindowUtils.inflate(parent, com.dx.ttchat.R.layout.item_multi_item, parent, false);
                // tag holds the id being looked up, so that a failed lookup can name it in the
                // exception.
                int tag = 2131297471;
                TextView labelText = (TextView) ViewFinder.findView(2131297471, view);
                // A layout without the label fails here with a NullPointerException naming the
                // resource, instead of failing later in onBindViewHolder.
                if (labelText == null) {
                    String missingId = view.getResources().getResourceName(tag);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                // The cast requires the layout's root to be a RelativeLayout; LabelHolderBinding
                // wraps that root and the label.
                RelativeLayout rootLayout = (RelativeLayout) view;
                LabelHolderBinding binding = new LabelHolderBinding(rootLayout, labelText);
                // The holder is built on the root view and gets its binding afterwards.
                // onBindViewHolder dereferences binding without a check, so it must be set before
                // returning.
                FooterHolder holder = new FooterHolder(rootLayout);
                holder.binding = binding;
                return holder;
            }
            case 1: {
                // Job rows reuse LabelHolderBinding with a different layout but the same label id,
                // so both label types bind the same way.
                View view = WindowUtils.inflate(parent, 2131493314, parent, false);
                int tag = 2131297471;
                TextView labelText = (TextView) ViewFinder.findView(2131297471, view);
                if (labelText == null) {
                    String missingId = view.getResources().getResourceName(tag);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                RelativeLayout rootLayout = (RelativeLayout) view;
                LabelHolderBinding binding = new LabelHolderBinding(rootLayout, labelText);
                TextItemViewHolder holder = new TextItemViewHolder(rootLayout);
                holder.binding = binding;
                return holder;
            }
            case 2: {
                // Report rows require one Button child, and the root must be a ConstraintLayout.
                View view = WindowUtils.inflate(parent, 2131493340, parent, false);
                int tag = 2131296556;
                Button button = (Button) ViewFinder.findView(2131296556, view);
                if (button == null) {
                    String missingId = view.getResources().getResourceName(tag);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
                // onBindViewHolder later reads the button back through this binding's target
                // field, cast to Button.
                MultiTargetHandler binding = new MultiTargetHandler(rootLayout, button, 11);
                ToolHolder holder = new ToolHolder(rootLayout);
                holder.binding = binding;
                return holder;
            }
            case 3: {
                // View type 0 covers the first six day rows, as assigned by getItemViewType.
                if (viewType == 0) {
                    View view = WindowUtils.inflate(parent, 2131493343, parent, false);
                    // Each nested lookup first moves tag to the next id. When a find returns null,
                    // control drops out of the nesting with tag naming the first missing view, so
                    // all seven views must exist.
                    int tag = 2131296476;
                    ImageView avatarImage = (ImageView) ViewFinder.findView(2131296476, view);
                    if (avatarImage != null) {
                        tag = 2131296783;
                        TextView nameText = (TextView) ViewFinder.findView(2131296783, view);
                        if (nameText != null) {
                            tag = 2131296801;
                            TextView messageText = (TextView) ViewFinder.findView(2131296801, view);
                            if (messageText != null) {
                                tag = 2131298114;
                                ImageView thumbImage = (ImageView) ViewFinder.findView(2131298114, view);
                                if (thumbImage != null) {
                                    tag = 2131298172;
                                    ImageView badgeImage = (ImageView) ViewFinder.findView(2131298172, view);
                                    if (badgeImage != null) {
                                        tag = 2131298360;
                                        View leftView = ViewFinder.findView(2131298360, view);
                                        if (leftView != null) {
                                            tag = 2131298388;
                                            View rightView = ViewFinder.findView(2131298388, view);
                                            if (rightView != null) {
                                                androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
                                                // ImageTextBinding takes the views in this fixed
                                                // order, and the holder is built on the same root.
                                                ImageTextBinding binding = new ImageTextBinding(rootLayout, avatarImage, nameText, messageText, thumbImage, badgeImage, leftView, rightView);
                                                SignItemHolder holder = new SignItemHolder(rootLayout);
                                                holder.binding = binding;
                                                return holder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only reached when a lookup failed; tag then holds the id of the first
                    // missing view.
                    String missingId = view.getResources().getResourceName(tag);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else if (viewType == 1) {
                    // View type 1, the seventh row, inflates a different layout but requires the
                    // same seven ids and the same binding class, wrapped in ListHolder.
                    View view = WindowUtils.inflate(parent, 2131493342, parent, false);
                    int tag = 2131296476;
                    ImageView avatarImage = (ImageView) ViewFinder.findView(2131296476, view);
                    if (avatarImage != null) {
                        tag = 2131296783;
                        TextView nameText = (TextView) ViewFinder.findView(2131296783, view);
                        if (nameText != null) {
                            tag = 2131296801;
                            TextView messageText = (TextView) ViewFinder.findView(2131296801, view);
                            if (messageText != null) {
                                tag = 2131298114;
                                ImageView thumbImage = (ImageView) ViewFinder.findView(2131298114, view);
                                if (thumbImage != null) {
                                    tag = 2131298172;
                                    ImageView badgeImage = (ImageView) ViewFinder.findView(2131298172, view);
                                    if (badgeImage != null) {
                                        tag = 2131298360;
                                        View leftView = ViewFinder.findView(2131298360, view);
                                        if (leftView != null) {
                                            tag = 2131298388;
                                            View rightView = ViewFinder.findView(2131298388, view);
                                            if (rightView != null) {
                                                androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
                                                ImageTextBinding binding = new ImageTextBinding(rootLayout, avatarImage, nameText, messageText, thumbImage, badgeImage, leftView, rightView);
                                                ListHolder holder = new ListHolder(rootLayout);
                                                holder.binding = binding;
                                                return holder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String missingId = view.getResources().getResourceName(tag);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                // getItemViewType yields only 0 or 1 for this type, so this return is not reached
                // through it.
                return null;
            }
            case 4: {
                if (viewType == 0) {
                    // The wide style's first-six layout requires nine child views, checked in the
                    // same nested way with tag tracking the current id.
                    View view = WindowUtils.inflate(parent, 2131493345, parent, false);
                    int tag = 2131296476;
                    ImageView avatarImage = (ImageView) ViewFinder.findView(2131296476, view);
                    if (avatarImage != null) {
                        tag = 2131296783;
                        TextView nameText = (TextView) ViewFinder.findView(2131296783, view);
                        if (nameText != null) {
                            tag = 2131296801;
                            TextView messageText = (TextView) ViewFinder.findView(2131296801, view);
                            if (messageText != null) {
                                tag = 2131297273;
                                View leftView = ViewFinder.findView(2131297273, view);
                                if (leftView != null) {
                                    tag = 2131297993;
                                    View rightView = ViewFinder.findView(2131297993, view);
                                    if (rightView != null) {
                                        tag = 2131298114;
                                        ImageView thumbImage = (ImageView) ViewFinder.findView(2131298114, view);
                                        if (thumbImage != null) {
                                            tag = 2131298172;
                                            ImageView badgeImage = (ImageView) ViewFinder.findView(2131298172, view);
                                            if (badgeImage != null) {
                                                tag = 2131298360;
                                                View separatorView = ViewFinder.findView(2131298360, view);
                                                if (separatorView != null) {
                                                    tag = 2131298388;
                                                    View spacerView = ViewFinder.findView(2131298388, view);
                                                    if (spacerView != null) {
                                                        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
                                                        // All nine views go into CardDetailBinding in the
                                                        // order they were looked up.
                                                        CardDetailBinding binding = new CardDetailBinding(rootLayout, avatarImage, nameText, messageText, leftView, rightView, thumbImage, badgeImage, separatorView, spacerView);
                                                        SignItemWideHolder holder = new SignItemWideHolder(rootLayout);
                                                        holder.binding = binding;
                                                        return holder;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String missingId = view.getResources().getResourceName(tag);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else if (viewType == 1) {
                    // View type 1 for the wide style: a different layout with the same nine
                    // required ids, wrapped in SignItemWideAltHolder.
                    View view = WindowUtils.inflate(parent, 2131493344, parent, false);
                    int tag = 2131296476;
                    ImageView avatarImage = (ImageView) ViewFinder.findView(2131296476, view);
                    if (avatarImage != null) {
                        tag = 2131296783;
                        TextView nameText = (TextView) ViewFinder.findView(2131296783, view);
                        if (nameText != null) {
                            tag = 2131296801;
                            TextView messageText = (TextView) ViewFinder.findView(2131296801, view);
                            if (messageText != null) {
                                tag = 2131297273;
                                View leftView = ViewFinder.findView(2131297273, view);
                                if (leftView != null) {
                                    tag = 2131297993;
                                    View rightView = ViewFinder.findView(2131297993, view);
                                    if (rightView != null) {
                                        tag = 2131298114;
                                        ImageView thumbImage = (ImageView) ViewFinder.findView(2131298114, view);
                                        if (thumbImage != null) {
                                            tag = 2131298172;
                                            ImageView badgeImage = (ImageView) ViewFinder.findView(2131298172, view);
                                            if (badgeImage != null) {
                                                tag = 2131298360;
                                                View separatorView = ViewFinder.findView(2131298360, view);
                                                if (separatorView != null) {
                                                    tag = 2131298388;
                                                    View spacerView = ViewFinder.findView(2131298388, view);
                                                    if (spacerView != null) {
                                                        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
                                                        CardDetailBinding binding = new CardDetailBinding(rootLayout, avatarImage, nameText, messageText, leftView, rightView, thumbImage, badgeImage, separatorView, spacerView);
                                                        SignItemWideAltHolder holder = new SignItemWideAltHolder(rootLayout);
                                                        holder.binding = binding;
                                                        return holder;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String missingId = view.getResources().getResourceName(tag);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                // As in type 3, only view types 0 and 1 occur here.
                return null;
            }
            default: {
                // VIP time rows require six child views, checked in the same nested way; the
                // failure message names the first one missing.
                View view = WindowUtils.inflate(parent, 2131493362, parent, false);
                int tag = 2131297132;
                View selectorView = ViewFinder.findView(2131297132, view);
                if (selectorView != null) {
                    tag = 2131297404;
                    TextView monthPriceView = (TextView) ViewFinder.findView(2131297404, view);
                    if (monthPriceView != null) {
                        tag = 2131297597;
                        TextView oldPriceView = (TextView) ViewFinder.findView(2131297597, view);
                        if (oldPriceView != null) {
                            tag = 2131297698;
                            TextView priceView = (TextView) ViewFinder.findView(2131297698, view);
                            if (priceView != null) {
                                tag = 2131298244;
                                TextView auxView = (TextView) ViewFinder.findView(2131298244, view);
                                if (auxView != null) {
                                    // This id comes from the imported io.rong.imkit.R class rather
                                    // than a literal, but it is checked like the others.
                                    tag = R.id.time;
                                    TextView timeView = (TextView) ViewFinder.findView(R.id.time, view);
                                    if (timeView != null) {
                                        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
                                        // The binding receives the root and five child views;
                                        // onBindViewHolder casts its fields back to View and
                                        // TextView.
                                        ActivityRealAuthInputBinding binding = new ActivityRealAuthInputBinding(rootLayout, selectorView, monthPriceView, oldPriceView, priceView, timeView);
                                        AvatarEntryHolder holder = new AvatarEntryHolder(rootLayout);
                                        holder.binding = binding;
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; it names the first missing id.
                String missingId = view.getResources().getResourceName(tag);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }
}
