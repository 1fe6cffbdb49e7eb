/*
 * Drives several different recycler lists from one adapter class, with the constant viewType fixed
 * at construction choosing the item model, row layout and binding used by every row.
 * onCreateViewHolder inflates the mode's layout, looks up each required child view and wraps them
 * in a binding object stored on a mode-specific holder, throwing if any child is absent.
 * onBindViewHolder then casts the row's item to that mode's model, fills the binding's views and
 * attaches click listeners whose tags carry the row's data. The untyped fields host, extra and
 * listener are read differently in each mode, so they must hold the types the chosen mode casts
 * them to before binding starts. Mode 8 hands binding to a RefreshHelper and records each bound
 * holder by position for getViewAt.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.activity.msg.MeetActivity;
import com.dx.ttchat.activity.msg.MeetClickListener;
import com.dx.ttchat.activity.msg.QinmiUserClickListener;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.model.GuardForBoy;
import com.dx.ttchat.model.InteractsUser;
import com.dx.ttchat.model.IntimacyUser;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.model.Meet;
import com.dx.ttchat.model.MyCard;
import com.dx.ttchat.model.XUser;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.NoPaddingTextView;
import com.dx.ttchat.view.RoundImageView;
import com.google.android.flexbox.FlexboxLayoutManager;

import ui.binding.ListPanelBinding;
import ui.binding.ProfileHeaderBinding;
import app.invite.click.ActionClickListener;
import app.dialog.DialogClickListener;
import app.dialog.RecommendDialog;
import app.util5.RefreshHelper;
import home.HomeBinding;
import recycler.ItemClickListener;
import recycler.ItemLongClickListener;
import recycler.ViewHolder2;
import app.ui3.BlacklistFragment;
import app.ui3.ConversationClickListener2;
import app.ui3.GuardListFragment;
import app.ui3.InteractButtonClickListener;
import app.ui3.InteractsFragment;
import app.ui3.InteractsListFragment;
import app.ui3.InteractsUserClickListener;
import app.upload.WindowUtils;
import face.verify.CallItemHolder;
import views.ViewFinder;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders travel as RecyclerView.ViewHolder and each bind
 * case casts back to the holder class its creation case built; if the two cases for a mode ever
 * disagree, the first bind throws ClassCastException.
 */
public final class MultiTypeAdapter3 extends RecyclerView.Adapter {
    /**
     * Mode selector read by every switch: 0 to 7 each have a dedicated case, and any other value,
     * 8 included, falls to the default branches, which expect the mode-8 field types (a HashMap in
     * extra, an int[] in listener, a RefreshHelper in host).
     */
    public final int viewType;
    /**
     * Row models in display order, read by position; the element type depends on the mode
     * (LikeUser, FUser, GuardForBoy, InteractsUser, Meet, MyCard, IntimacyUser, or whatever the
     * RefreshHelper accepts in mode 8). The constructors store the caller's list reference, so
     * changes to it need a matching RecyclerView notify call.
     */
    public List items;
    /**
     * Owner passed to image loading in modes 0 to 7, cast to the fragment, dialog or activity type
     * each mode expects; in mode 8 it is the RefreshHelper that binds each row.
     */
    public Object host;
    /**
     * Meaning depends on the mode: the avatar or row ActionClickListener in modes 0, 2, 3, 4 and
     * 7, the MeetClickListener in mode 5, the paired user list in mode 1, the current year as a
     * string in mode 6, and a position-to-holder HashMap in mode 8.
     */
    public Object extra;
    /**
     * Main click handler for the row's buttons in modes 0 to 7, cast to a different listener type
     * per mode; in mode 8 it instead holds the int[] of layout resource ids indexed by view type.
     */
    public Object listener;

    /**
     * Mode-only constructor: items, host, extra and listener stay null here and must be assigned
     * before the adapter is attached, because getItemCount (outside modes 1 and 5) and every bind
     * case dereference them.
     */
    public MultiTypeAdapter3(int viewType) {
        this.viewType = viewType;
    }

    public MultiTypeAdapter3(Object host, ArrayList items) {
        // Mode 6, the card list, whose bind case formats expiration dates.
        this.viewType = 6;
        this.host = host;
        this.items = items;
        // Captures the current year once as a decimal string; concatenating with a string literal
        // turns the int into text, so the mode 6 bind can compare it with equals against the
        // four-character year sliced from each expiration value.
        this.extra = "" + Calendar.getInstance().get(Calendar.YEAR);
    }

    public MultiTypeAdapter3(ArrayList items, RefreshHelper host, int[] layouts) {
        // Mode 8: a generic list whose row views are filled by the RefreshHelper, with layouts
        // giving the inflatable layout ids.
        this.viewType = 8;
        // Starts empty; onBindViewHolder fills it with position-to-holder entries and getViewAt
        // reads them back.
        this.extra = new HashMap();
        // Kept in listener and indexed by view type in onCreateViewHolder; since getItemViewType
        // always answers 0 in this mode, the array needs at least one entry and only its first is
        // ever used.
        this.listener = layouts;
        this.items = items;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        // Modes 1 and 5 report 0 for a null list; every other mode calls size() directly, so items
        // must be assigned before the RecyclerView first asks for the count or a
        // NullPointerException follows.
        switch (viewType) {
            case 1:
                return items == null ? 0 : items.size();
            case 5:
                // An empty list gives 0 here, the same as size() would.
                if (items == null || items.size() == 0) return 0;
                return items.size();
            case 8:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only mode 8 overrides the view type, and it always answers 0, so every row of that mode
        // inflates layouts[0] and shares one holder pool.
        switch (viewType) {
            case 8: {
                // The fetched item does not affect the result, but an out-of-range position throws
                // here just as List.get does.
                items.get(position);
                return 0;
            }
            // Other modes keep the base value; their creation branches switch on the mode field,
            // not on the view type.
            default: return super.getItemViewType(position);
        }
    }

    /**
     * Returns the root view of the holder most recently bound at this position in mode 8, or null
     * if no bind has recorded one there; it depends on extra being the HashMap, so in any other
     * mode the cast fails.
     */
    public View getViewAt(int position) {
        // The int position is autoboxed to an Integer key, matching the keys written during
        // binding.
        if (((HashMap) extra).get(position) == null) return null;
        return ((ViewHolder2) ((HashMap) extra).get(position)).itemView;
    }

    /**
     * Every fixed branch either returns a fully populated holder or throws NullPointerException
     * naming the missing child, and a child whose class does not match its cast throws
     * ClassCastException, so a layout edit that removes or retypes a view fails when the holder is
     * created, not later at bind time.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field this.viewType; the parameter of the same name shadows it and is
        // only used by the default branch to index the layout array.
        switch (this.viewType) {
            case 0: {
                // Children are looked up in a fixed order and missingId is moved forward just
                // before each lookup, so the first null lookup leaves missingId naming exactly
                // that child when control drops to the throw below.
                View view = WindowUtils.inflate(parent, com.dx.ttchat.R.layout.layout_multi_type_adapter3, parent, false);
                // missingId holds the id reported when a required child view is absent
                int missingId = 2131296448;
                ImageView avatarView = (ImageView) ViewFinder.find(2131296448, view);
                if (avatarView != null) {
                    missingId = 2131296550;
                    TextView tipView = (TextView) ViewFinder.find(2131296550, view);
                    if (tipView != null) {
                        missingId = 2131296556;
                        Button actionButton = (Button) ViewFinder.find(2131296556, view);
                        if (actionButton != null) {
                            missingId = 2131297471;
                            TextView nicknameView = (TextView) ViewFinder.find(2131297471, view);
                            if (nicknameView != null) {
                                missingId = 2131297601;
                                ImageView statusIcon = (ImageView) ViewFinder.find(2131297601, view);
                                if (statusIcon != null) {
                                    missingId = 2131297960;
                                    ImageView realNameIcon = (ImageView) ViewFinder.find(2131297960, view);
                                    if (realNameIcon != null) {
                                        missingId = R.id.time;
                                        TextView labelView = (TextView) ViewFinder.find(R.id.time, view);
                                        if (labelView != null) {
                                            missingId = 2131298568;
                                            ImageView hiddenIcon = (ImageView) ViewFinder.find(2131298568, view);
                                            if (hiddenIcon != null) {
                                                // The inflated root itself is cast to
                                                // ConstraintLayout, so the layout's top element must
                                                // be one or this throws ClassCastException.
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                // All eight children go to the binding in lookup
                                                // order, and case 0 of onBindViewHolder reads them
                                                // back through the binding's fields.
                                                com.google.android.material.datepicker.c_2 binding = new com.google.android.material.datepicker.c_2(layout,
                                                        avatarView, tipView, actionButton, nicknameView, statusIcon, realNameIcon, labelView, hiddenIcon);
                                                // DatePickerHolder is the type case 0 of
                                                // onBindViewHolder casts to; the creation and bind
                                                // cases for a mode must stay paired.
                                                DatePickerHolder holder = new DatePickerHolder(layout);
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
                // Reached only when one lookup returned null; getResourceName turns the int id
                // into its readable package, type and entry name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Mode 1 layout: eight children are required and all of them are passed to the
                // binding.
                View view = WindowUtils.inflate(parent, 2131493264, parent, false);
                int missingId = 2131296390;
                LottieAnimationView animationView = (LottieAnimationView) ViewFinder.find(2131296390, view);
                if (animationView != null) {
                    missingId = 2131296450;
                    ImageView avatarView = (ImageView) ViewFinder.find(2131296450, view);
                    if (avatarView != null) {
                        missingId = 2131296451;
                        ImageView pairAvatarView = (ImageView) ViewFinder.find(2131296451, view);
                        if (pairAvatarView != null) {
                            missingId = 2131296496;
                            // Looked up as a plain View because the bind only changes its
                            // background and visibility.
                            View frameView = ViewFinder.find(2131296496, view);
                            if (frameView != null) {
                                missingId = 2131296497;
                                ImageView checkIcon = (ImageView) ViewFinder.find(2131296497, view);
                                if (checkIcon != null) {
                                    missingId = 2131297472;
                                    TextView nicknameView = (TextView) ViewFinder.find(2131297472, view);
                                    if (nicknameView != null) {
                                        missingId = 2131297473;
                                        TextView pairNicknameView = (TextView) ViewFinder.find(2131297473, view);
                                        if (pairNicknameView != null) {
                                            missingId = 2131297474;
                                            TextView hintView = (TextView) ViewFinder.find(2131297474, view);
                                            if (hintView != null) {
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                com.google.android.material.datepicker.c_2 binding = new com.google.android.material.datepicker.c_2(layout,
                                                        animationView, avatarView, pairAvatarView, frameView, checkIcon, nicknameView, pairNicknameView, hintView);
                                                DatePickerItemHolder holder = new DatePickerItemHolder(layout);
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
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                // Mode 2 layout: eight children are required, but one image is only checked for
                // presence and the other seven go to ProfileHeaderBinding.
                View view = WindowUtils.inflate(parent, 2131493281, parent, false);
                int missingId = 2131296448;
                ImageView avatarView = (ImageView) ViewFinder.find(2131296448, view);
                if (avatarView != null) {
                    missingId = 2131296800;
                    TextView firstText = (TextView) ViewFinder.find(2131296800, view);
                    if (firstText != null) {
                        missingId = 2131296972;
                        ImageView firstImage = (ImageView) ViewFinder.find(2131296972, view);
                        if (firstImage != null) {
                            missingId = 2131297271;
                            ImageView secondImage = (ImageView) ViewFinder.find(2131297271, view);
                            if (secondImage != null) {
                                missingId = 2131297471;
                                TextView nicknameView = (TextView) ViewFinder.find(2131297471, view);
                                if (nicknameView != null) {
                                    missingId = 2131297601;
                                    // Presence check only; the view is not kept in the binding.
                                    if ((ImageView) ViewFinder.find(2131297601, view) != null) {
                                        missingId = 2131297698;
                                        TextView secondText = (TextView) ViewFinder.find(2131297698, view);
                                        if (secondText != null) {
                                            missingId = R.id.right_icon;
                                            ImageView rightIcon = (ImageView) ViewFinder.find(R.id.right_icon, view);
                                            if (rightIcon != null) {
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                // ProfileHeaderBinding receives the remaining
                                                // children in lookup order, and case 2 of
                                                // onBindViewHolder then addresses them by the
                                                // binding's own field names.
                                                ProfileHeaderBinding binding = new ProfileHeaderBinding(layout, avatarView,
                                                        firstText, firstImage, secondImage, nicknameView, secondText, rightIcon);
                                                ProfileHeaderHolder holder = new ProfileHeaderHolder(layout);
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
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                // Mode 3 layout: ten children are required; the last two are presence checks only,
                // and ListPanelBinding keeps the other eight.
                View view = WindowUtils.inflate(parent, 2131493300, parent, false);
                int missingId = 2131296448;
                ImageView avatarView = (ImageView) ViewFinder.find(2131296448, view);
                if (avatarView != null) {
                    missingId = 2131296550;
                    TextView briefView = (TextView) ViewFinder.find(2131296550, view);
                    if (briefView != null) {
                        missingId = 2131297188;
                        Button actionButton = (Button) ViewFinder.find(2131297188, view);
                        if (actionButton != null) {
                            missingId = 2131297471;
                            TextView nicknameView = (TextView) ViewFinder.find(2131297471, view);
                            if (nicknameView != null) {
                                missingId = 2131297601;
                                ImageView statusIcon = (ImageView) ViewFinder.find(2131297601, view);
                                if (statusIcon != null) {
                                    missingId = 2131297958;
                                    Button secondButton = (Button) ViewFinder.find(2131297958, view);
                                    if (secondButton != null) {
                                        missingId = 2131297960;
                                        ImageView realNameIcon = (ImageView) ViewFinder.find(2131297960, view);
                                        if (realNameIcon != null) {
                                            missingId = 2131298240;
                                            // Nested RecyclerView for the user's tags; it gets its
                                            // layout manager and adapter on every bind, not here.
                                            RecyclerView tagList = (RecyclerView) ViewFinder.find(2131298240, view);
                                            if (tagList != null) {
                                                missingId = R.id.time;
                                                if ((TextView) ViewFinder.find(R.id.time, view) != null) {
                                                    missingId = 2131298568;
                                                    if ((ImageView) ViewFinder.find(2131298568, view) != null) {
                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                        ListPanelBinding binding = new ListPanelBinding(layout,
                                                                avatarView, briefView, actionButton, nicknameView, statusIcon, secondButton, realNameIcon,
                                                                tagList);
                                                        RankEntryHolder holder = new RankEntryHolder(layout);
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
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                // Mode 4 layout: the same eight kept children as mode 3, plus four presence-only
                // checks instead of two, producing an ItemHolder rather than a RankEntryHolder.
                View view = WindowUtils.inflate(parent, 2131493302, parent, false);
                int missingId = 2131296448;
                ImageView avatarView = (ImageView) ViewFinder.find(2131296448, view);
                if (avatarView != null) {
                    missingId = 2131296550;
                    TextView briefView = (TextView) ViewFinder.find(2131296550, view);
                    if (briefView != null) {
                        missingId = 2131297188;
                        Button actionButton = (Button) ViewFinder.find(2131297188, view);
                        if (actionButton != null) {
                            missingId = 2131297471;
                            TextView nicknameView = (TextView) ViewFinder.find(2131297471, view);
                            if (nicknameView != null) {
                                missingId = 2131297601;
                                ImageView statusIcon = (ImageView) ViewFinder.find(2131297601, view);
                                if (statusIcon != null) {
                                    missingId = 2131297958;
                                    Button secondButton = (Button) ViewFinder.find(2131297958, view);
                                    if (secondButton != null) {
                                        missingId = 2131297960;
                                        ImageView realNameIcon = (ImageView) ViewFinder.find(2131297960, view);
                                        if (realNameIcon != null) {
                                            missingId = 2131298162;
                                            if ((LinearLayout) ViewFinder.find(2131298162, view) != null) {
                                                missingId = 2131298240;
                                                RecyclerView tagList = (RecyclerView) ViewFinder.find(2131298240, view);
                                                if (tagList != null) {
                                                    missingId = R.id.time;
                                                    if ((TextView) ViewFinder.find(R.id.time, view) != null) {
                                                        missingId = 2131298469;
                                                        if ((ImageView) ViewFinder.find(2131298469, view) != null) {
                                                            missingId = 2131298568;
                                                            if ((ImageView) ViewFinder.find(2131298568, view) != null) {
                                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                                ListPanelBinding binding = new ListPanelBinding(layout,
                                                                        avatarView, briefView, actionButton, nicknameView, statusIcon, secondButton,
                                                                        realNameIcon, tagList);
                                                                // ItemHolder is what case 4 of onBindViewHolder
                                                                // casts to.
                                                                ItemHolder holder = new ItemHolder(layout);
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
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                // Mode 5 layout: nine children are required; two images are presence checks and
                // the other seven, with the root, build the binding.
                View view = WindowUtils.inflate(parent, 2131493321, parent, false);
                int missingId = R.id.add;
                TextView chatButton = (TextView) ViewFinder.find(R.id.add, view);
                if (chatButton != null) {
                    missingId = 2131296361;
                    TextView ageView = (TextView) ViewFinder.find(2131296361, view);
                    if (ageView != null) {
                        missingId = 2131296448;
                        // Here the avatar must be a RoundImageView, unlike the plain ImageView of
                        // the other modes, and the bind casts it back to that type.
                        RoundImageView avatarView = (RoundImageView) ViewFinder.find(2131296448, view);
                        if (avatarView != null) {
                            missingId = 2131296824;
                            TextView cityView = (TextView) ViewFinder.find(2131296824, view);
                            if (cityView != null) {
                                missingId = 2131297471;
                                TextView nicknameView = (TextView) ViewFinder.find(2131297471, view);
                                if (nicknameView != null) {
                                    missingId = 2131297601;
                                    if ((ImageView) ViewFinder.find(2131297601, view) != null) {
                                        missingId = 2131298091;
                                        if ((ImageView) ViewFinder.find(2131298091, view) != null) {
                                            missingId = 2131298254;
                                            View cityIcon = ViewFinder.find(2131298254, view);
                                            if (cityIcon != null) {
                                                missingId = R.id.time;
                                                TextView timeView = (TextView) ViewFinder.find(R.id.time, view);
                                                if (timeView != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    com.google.android.material.datepicker.c_2 binding = new com.google.android.material.datepicker.c_2(layout,
                                                            chatButton, ageView, avatarView, cityView, nicknameView, cityIcon, timeView);
                                                    CalendarViewHolder holder = new CalendarViewHolder(layout);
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
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                // Mode 6 layout: eleven children are required; the first is only a presence check
                // and the remaining ten go to HomeBinding in lookup order.
                View view = WindowUtils.inflate(parent, 2131493322, parent, false);
                int missingId = 2131296634;
                if ((TextView) ViewFinder.find(2131296634, view) != null) {
                    missingId = 2131296635;
                    TextView nameView = (TextView) ViewFinder.find(2131296635, view);
                    if (nameView != null) {
                        missingId = 2131296636;
                        TextView countView = (TextView) ViewFinder.find(2131296636, view);
                        if (countView != null) {
                            missingId = 2131296785;
                            TextView expirationView = (TextView) ViewFinder.find(2131296785, view);
                            if (expirationView != null) {
                                missingId = 2131297270;
                                View firstView = ViewFinder.find(2131297270, view);
                                if (firstView != null) {
                                    missingId = 2131297273;
                                    View secondView = ViewFinder.find(2131297273, view);
                                    if (secondView != null) {
                                        missingId = 2131297539;
                                        Button actionButton = (Button) ViewFinder.find(2131297539, view);
                                        if (actionButton != null) {
                                            missingId = 2131297547;
                                            // The deduction amount and its unit must be
                                            // NoPaddingTextView instances; a plain TextView in the
                                            // layout would fail this cast.
                                            NoPaddingTextView deductionView = (NoPaddingTextView) ViewFinder.find(2131297547, view);
                                            if (deductionView != null) {
                                                missingId = 2131297993;
                                                View thirdView = ViewFinder.find(2131297993, view);
                                                if (thirdView != null) {
                                                    missingId = 2131298467;
                                                    NoPaddingTextView unitView = (NoPaddingTextView) ViewFinder.find(2131298467,
                                                            view);
                                                    if (unitView != null) {
                                                        missingId = 2131298482;
                                                        TextView descriptionView = (TextView) ViewFinder.find(2131298482, view);
                                                        if (descriptionView != null) {
                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                            HomeBinding binding = new HomeBinding(layout,
                                                                    nameView, countView, expirationView, firstView, secondView, actionButton,
                                                                    deductionView, thirdView, unitView, descriptionView);
                                                            DialogHolder holder = new DialogHolder(layout);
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
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                // Mode 7 layout: six children are required; the last is a presence check, and the
                // other five go to a CallItemHolder that serves as the binding and is stored on a
                // FilterItemHolder.
                View view = WindowUtils.inflate(parent, 2131493336, parent, false);
                int missingId = 2131296448;
                ImageView avatarView = (ImageView) ViewFinder.find(2131296448, view);
                if (avatarView != null) {
                    missingId = R.id.content;
                    TextView labelView = (TextView) ViewFinder.find(R.id.content, view);
                    if (labelView != null) {
                        missingId = 2131297119;
                        ImageView callIcon = (ImageView) ViewFinder.find(2131297119, view);
                        if (callIcon != null) {
                            missingId = 2131297276;
                            ImageView levelIcon = (ImageView) ViewFinder.find(2131297276, view);
                            if (levelIcon != null) {
                                missingId = 2131297471;
                                TextView nicknameView = (TextView) ViewFinder.find(2131297471, view);
                                if (nicknameView != null) {
                                    missingId = 2131297601;
                                    if ((ImageView) ViewFinder.find(2131297601, view) != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        CallItemHolder binding = new CallItemHolder(layout, avatarView, labelView,
                                                callIcon, levelIcon, nicknameView);
                                        FilterItemHolder holder = new FilterItemHolder(layout);
                                        holder.binding = binding;
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Mode 8 path: inflates the layout id at index viewType of the int[] in listener,
                // through LayoutInflater rather than the WindowUtils helper used by the fixed
                // modes.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(((int[]) listener)[viewType], parent, false);
                // Each new ViewHolder2 starts with an empty SparseArray and its root set to the
                // item view, so no state carries over between holders.
                ViewHolder2 holder = new ViewHolder2(itemView);
                holder.views = new SparseArray();
                holder.root = itemView;
                return holder;
            }
        }
    }

    /**
     * Relies on host, extra and listener holding the exact types cast in the current mode's case;
     * a wrong type fails with ClassCastException on the first bind that reaches that cast.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each case casts items.get(position) and the holder to the pair built by the matching
        // creation branch, then writes the row's values and wires its click targets.
        switch (viewType) {
            case 0: {
                // Mode 0 rows: nickname, a status icon, a real-name badge, avatar, tip and label,
                // plus two click targets.
                LikeUser user = (LikeUser) items.get(position);
                DatePickerHolder binding = (DatePickerHolder) holder;
                ((TextView) binding.binding.d).setText(user.getNickname());
                // Status values 0, 1 and 3 each select an icon; any other value clears the icon.
                if (user.getRong_status() == 0) {
                    ((ImageView) binding.binding.e).setImageResource(2131231114);
                } else if (user.getRong_status() == 1) {
                    ((ImageView) binding.binding.e).setImageResource(2131231113);
                } else if (user.getRong_status() == 3) {
                    ((ImageView) binding.binding.e).setImageResource(2131231112);
                } else {
                    ((ImageView) binding.binding.e).setImageDrawable(null);
                }
                // The badge shows only for the exact string "1"; calling equals on the literal
                // means a null value hides it instead of throwing.
                if ("1".equals(user.getReal_name_auth())) {
                    ((ImageView) binding.binding.f).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) binding.binding.f).setVisibility(View.GONE);
                }
                ((ImageView) binding.binding.h).setVisibility(View.GONE);
                // Image loading is tied to the BlacklistFragment in host, so host must be that
                // type in mode 0. The avatar is then tagged with just the user's id and wired to
                // the listener in extra, while the action button carries the whole LikeUser and
                // uses the one in listener.
                com.bumptech.glide.e_2.y((BlacklistFragment) host, user.getAvatar(), 2131230851, (ImageView) binding.binding.a);
                ((TextView) binding.binding.b).setText(user.getTip());
                ((TextView) binding.binding.g).setText(user.getLabel());
                ((ImageView) binding.binding.a).setTag(user.getId());
                ((ImageView) binding.binding.a).setOnClickListener((ActionClickListener) extra);
                ((Button) binding.binding.c).setTag(user);
                ((Button) binding.binding.c).setOnClickListener((ActionClickListener) listener);
                break;
            }
            case 1: {
                // Each FUser is paired with the entry at the same index in extra, a list that may
                // be null or shorter than items.
                FUser user = (FUser) items.get(position);
                DatePickerItemHolder binding = (DatePickerItemHolder) holder;
                // Host must be the RecommendDialog that owns this list.
                com.bumptech.glide.e_2.u((RecommendDialog) host, user.getAvatar(), 0, (ImageView) binding.binding.b, 4);
                ((TextView) binding.binding.f).setText(user.getNickname());
                ((ImageView) binding.binding.b).setVisibility(View.VISIBLE);
                ((TextView) binding.binding.f).setVisibility(View.VISIBLE);
                // Checking both null and size keeps get(position) in range: with 3 paired users
                // and a bind at position 3, the placeholder image and an empty name are used. In
                // either branch both paired views end INVISIBLE; the branch only decides what they
                // hold.
                if (extra != null && ((List) extra).size() > position) {
                    com.bumptech.glide.e_2.u((RecommendDialog) host, ((FUser) ((List) extra).get(position)).getAvatar(), 0, (ImageView) binding.binding.c, 4);
                    ((TextView) binding.binding.g).setText(((FUser) ((List) extra).get(position)).getNickname());
                } else {
                    ((ImageView) binding.binding.c).setImageResource(2131232382);
                    ((TextView) binding.binding.g).setText("");
                }
                ((ImageView) binding.binding.c).setVisibility(View.INVISIBLE);
                ((TextView) binding.binding.g).setVisibility(View.INVISIBLE);
                // Selection picks one of two background resources and shows or hides the check
                // icon; INVISIBLE keeps the icon's space, so toggling does not shift the row's
                // layout.
                if (user.isSel()) {
                    ((View) binding.binding.d).setBackgroundResource(2131230911);
                    ((ImageView) binding.binding.e).setVisibility(View.VISIBLE);
                } else {
                    ((View) binding.binding.d).setBackgroundResource(2131230910);
                    ((ImageView) binding.binding.e).setVisibility(View.INVISIBLE);
                }
                ((TextView) binding.binding.h).setVisibility(View.VISIBLE);
                ((View) binding.binding.d).setVisibility(View.VISIBLE);

                ((ImageView) binding.binding.b).setTag(user);
                ((ImageView) binding.binding.b).setOnClickListener((DialogClickListener) listener);
                break;
            }
            case 2: {
                // Mode 2 rows: a GuardForBoy with a two-state guardian message, call availability
                // with a per-minute price, and a free marker.
                GuardForBoy user = (GuardForBoy) items.get(position);
                ProfileHeaderHolder binding = (ProfileHeaderHolder) holder;
                com.bumptech.glide.e_2.z((GuardListFragment) host, user.getAvatar(), (ImageView) binding.binding.iconView);
                ((TextView) binding.binding.statusView).setText(user.getNickname());
                // Not yet a guardian: the message gives the guardian points still needed.
                if (user.getIs_guardian() == 0) {
                    // The prefix "还差" is two characters, so the colored span starts at index 2;
                    // with a needed value of "150" the span covers indices 2 to 5, exactly the
                    // number.
                    SpannableString ss = new SpannableString("还差" + user.getNeed_guardian_value() + "守护值成为守护者");
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF9947"));
                    // The span end comes from the value's length, so getNeed_guardian_value() must
                    // not be null here or length() throws.
                    ss.setSpan(span, 2, 2 + user.getNeed_guardian_value().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((TextView) binding.binding.headerView).setText(ss);
                } else {
                    // Already a guardian: the prefix "守护值" is three characters, so the span starts
                    // at 3 and covers the current guardian value the same way.
                    SpannableString ss = new SpannableString("守护值" + user.getGuardian_value() + "已进入榜单");
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF9947"));
                    ss.setSpan(span, 3, 3 + user.getGuardian_value().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((TextView) binding.binding.headerView).setText(ss);
                }
                ((ImageView) binding.binding.contentView).setTag(user);
                ((ImageView) binding.binding.titleView).setTag(user);
                ((ImageView) binding.binding.contentView).setOnClickListener((ConversationClickListener2) listener);
                ((ImageView) binding.binding.titleView).setOnClickListener((ConversationClickListener2) listener);
                // Video wins over voice: if both statuses are 1, the video icon and video price
                // are shown. With neither, the call button is hidden and the price text still gets
                // the video price.
                if (user.getVideo_status() == 1) {
                    ((ImageView) binding.binding.contentView).setVisibility(View.VISIBLE);
                    ((ImageView) binding.binding.titleView).setImageResource(2131231459);
                    ((TextView) binding.binding.panelView).setText(user.getVideo_price() + "/分钟");
                } else if (user.getVoice_status() == 1) {
                    ((ImageView) binding.binding.contentView).setVisibility(View.VISIBLE);
                    ((ImageView) binding.binding.titleView).setImageResource(2131231460);
                    ((TextView) binding.binding.panelView).setText(user.getVoice_price() + "/分钟");
                } else {
                    ((ImageView) binding.binding.contentView).setVisibility(View.GONE);
                    ((ImageView) binding.binding.titleView).setImageResource(2131231465);
                    ((TextView) binding.binding.panelView).setText(user.getVideo_price() + "/分钟");
                }
                // A free user shows the free marker and hides the price text, overriding the price
                // text's visibility whichever call branch ran.
                if (user.getIs_free() == 1) {
                    ((ImageView) binding.binding.footerView).setVisibility(View.VISIBLE);
                    ((TextView) binding.binding.panelView).setVisibility(View.GONE);
                } else {
                    ((ImageView) binding.binding.footerView).setVisibility(View.GONE);
                    ((TextView) binding.binding.panelView).setVisibility(View.VISIBLE);
                }

                ((ImageView) binding.binding.iconView).setTag(user.getId());
                ((ImageView) binding.binding.iconView).setOnClickListener((ActionClickListener) extra);
                break;
            }
            case 3: {
                // Mode 3 rows: an InteractsUser wrapping an XUser profile, with two action buttons
                // and a tag list.
                InteractsUser user = (InteractsUser) items.get(position);
                RankEntryHolder binding = (RankEntryHolder) holder;
                // Both buttons carry the same InteractsUser tag and the same
                // InteractsUserClickListener, so the two clicks can only be told apart by the view
                // that was pressed.
                binding.binding.actionButton.setTag(user);
                binding.binding.actionButton.setOnClickListener((InteractsUserClickListener) listener);
                binding.binding.action2.setTag(user);
                binding.binding.action2.setOnClickListener((InteractsUserClickListener) listener);
                // Status "0" marks the interaction as ended; any other status, null included,
                // shows the "去互动" label.
                if ("0".equals(user.getStatus())) {
                    binding.binding.actionButton.setText("互动结束");
                } else {
                    binding.binding.actionButton.setText("去互动");
                }
                // Profile fields come from the nested XUser, so getUser() must not be null for any
                // row.
                XUser user1 = user.getUser();
                com.bumptech.glide.e_2.y((InteractsListFragment) host, user1.getAvatar(), 2131230851, binding.binding.imageView);
                binding.binding.subtitle.setText(user1.getNickname());
                binding.binding.title.setText(user1.getBrief());
                // The second icon is visible only for the status string "0".
                if ("0".equals(user1.getRong_user_status())) {
                    binding.binding.imageView2.setVisibility(View.VISIBLE);
                } else {
                    binding.binding.imageView2.setVisibility(View.GONE);
                }
                if ("1".equals(user1.getReal_name_auth())) {
                    binding.binding.imageView3.setVisibility(View.VISIBLE);
                } else {
                    binding.binding.imageView3.setVisibility(View.GONE);
                }
                com.bumptech.glide.e_2.y((InteractsListFragment) host, user1.getAvatar(), 2131230851, binding.binding.imageView);
                // The avatar click passes the nested XUser, unlike the buttons, which pass the
                // wrapper.
                binding.binding.imageView.setTag(user1);
                binding.binding.imageView.setOnClickListener((ActionClickListener) extra);

                // A new FlexboxLayoutManager and StringListAdapter are built on every bind, so a
                // recycled row's tag list is replaced wholesale, and tags wrap onto new lines
                // because Flexbox wraps by default.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(binding.binding.rootView.getContext());
                binding.binding.list.setLayoutManager(layoutManager);
                StringListAdapter adapter = new StringListAdapter(binding.binding.rootView.getContext(), user1.getTags());
                binding.binding.list.setAdapter(adapter);
                break;
            }
            case 4: {
                // Mode 4 mirrors mode 3 but casts listener to InteractButtonClickListener and host
                // to InteractsFragment.
                InteractsUser user = (InteractsUser) items.get(position);
                ItemHolder binding = (ItemHolder) holder;
                binding.binding.actionButton.setTag(user);
                binding.binding.actionButton.setOnClickListener((InteractButtonClickListener) listener);
                if ("0".equals(user.getStatus())) {
                    binding.binding.actionButton.setText("互动结束");
                } else {
                    binding.binding.actionButton.setText("去互动");
                }
                binding.binding.action2.setTag(user);
                binding.binding.action2.setOnClickListener((InteractButtonClickListener) listener);
                // As in mode 3, the nested XUser must be present for every row.
                XUser user1 = user.getUser();
                com.bumptech.glide.e_2.y((InteractsFragment) host, user1.getAvatar(), 2131230851, binding.binding.imageView);
                binding.binding.subtitle.setText(user1.getNickname());
                binding.binding.title.setText(user1.getBrief());
                if ("0".equals(user1.getRong_user_status())) {
                    binding.binding.imageView2.setVisibility(View.VISIBLE);
                } else {
                    binding.binding.imageView2.setVisibility(View.GONE);
                }
                if ("1".equals(user1.getReal_name_auth())) {
                    binding.binding.imageView3.setVisibility(View.VISIBLE);
                } else {
                    binding.binding.imageView3.setVisibility(View.GONE);
                }
                com.bumptech.glide.e_2.y((InteractsFragment) host, user1.getAvatar(), 2131230851, binding.binding.imageView);
                // The avatar again carries the XUser rather than the InteractsUser.
                binding.binding.imageView.setTag(user1);
                binding.binding.imageView.setOnClickListener((ActionClickListener) extra);

                // The tag list gets a fresh layout manager and adapter on each bind, as in mode 3.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(binding.binding.rootView.getContext());
                binding.binding.list.setLayoutManager(layoutManager);
                StringListAdapter adapter = new StringListAdapter(binding.binding.rootView.getContext(), user1.getTags());
                binding.binding.list.setAdapter(adapter);
                break;
            }
            case 5: {
                // Mode 5 rows: a Meet with nickname, avatar, age, optional city, a greet-or-chat
                // button and a last-call time.
                com.google.android.material.datepicker.c_2 binding = ((CalendarViewHolder) holder).binding;
                Meet meet = (Meet) items.get(position);
                ((TextView) binding.f).setText(meet.getNickname());
                com.bumptech.glide.e_2.y((MeetActivity) host, meet.getAvatar(), 0, (RoundImageView) binding.d);
                ((TextView) binding.c).setText(meet.getAge());
                // An empty or null city hides both the city icon and the city text with INVISIBLE,
                // which keeps their space so the other views do not move.
                if (TextUtils.isEmpty(meet.getCity())) {
                    ((View) binding.g).setVisibility(View.INVISIBLE);
                    ((TextView) binding.e).setVisibility(View.INVISIBLE);
                } else {
                    ((View) binding.g).setVisibility(View.VISIBLE);
                    ((TextView) binding.e).setVisibility(View.VISIBLE);
                    ((TextView) binding.e).setText(meet.getCity());
                }
                // Whether this meet id is marked seen in the shared AppDataCache switches the
                // button between "聊一聊" and "打招呼", each with its own text color and background;
                // visibility is set in both branches. The button is then tagged with the meet id
                // for the MeetClickListener in extra, and the row root is tagged with the same id
                // for the handler in listener.
                if (AppDataCache.getInstance().isSeen(meet.getId())) {
                    ((TextView) binding.b).setText("聊一聊");
                    ((TextView) binding.b).setTextColor(0xff8a8a8a);
                    ((TextView) binding.b).setBackgroundResource(2131230962);
                    ((TextView) binding.b).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) binding.b).setText("打招呼");
                    ((TextView) binding.b).setTextColor(0xffff4c4c);
                    ((TextView) binding.b).setBackgroundResource(2131231049);
                    ((TextView) binding.b).setVisibility(View.VISIBLE);
                }

                ((TextView) binding.b).setTag(meet.getId());
                ((TextView) binding.b).setOnClickListener((MeetClickListener) extra);
                ((TextView) binding.h).setText(meet.getLast_call_time());

                ((ConstraintLayout) binding.a).setTag(meet.getId());
                ((ConstraintLayout) binding.a).setOnClickListener((androidx.appcompat.app.c_2) listener);
                break;
            }
            case 6: {
                // Mode 6 rows: a MyCard with deduction amount, unit, count, name, optional
                // expiration and description, and one action button.
                MyCard user = (MyCard) items.get(position);
                HomeBinding binding = ((DialogHolder) holder).binding;
                ((NoPaddingTextView) binding.deductionView).setText(String.valueOf(user.getDeduction_number()));
                ((NoPaddingTextView) binding.unitView).setText(user.getUnit());
                ((TextView) binding.countView).setText("x" + user.getCount() + "张");
                ((TextView) binding.nameView).setText(user.getName());
                // An empty or null expiration hides the line entirely.
                if (TextUtils.isEmpty(user.getExpiration_time())) {
                    ((TextView) binding.expirationView).setVisibility(View.GONE);
                } else {
                    ((TextView) binding.expirationView).setVisibility(View.VISIBLE);
                    // Only the first 10 characters are used, and they must hold a four-digit year,
                    // two-digit month and two-digit day at offsets 0, 5 and 8, with anything after
                    // ignored; a shorter value makes the substring calls below throw.
                    String date = "";
                    if (user.getExpiration_time().length() > 10) {
                        date = user.getExpiration_time().substring(0, 10);
                    } else {
                        date = user.getExpiration_time();
                    }
                    // Fixed slices: characters 0 to 3 give the year, 5 to 6 the month and 8 to 9
                    // the day; the separators at 4 and 7 are skipped without being checked.
                    String Y = date.substring(0, 4);
                    String M = date.substring(5, 7);
                    String D = date.substring(8, 10);
                    String text = "";
                    // the year is shown only when it differs from the current one
                    if (!Y.equals(extra)) {
                        text += Y + "年";
                    }
                    // A leading zero is dropped, so a month of "03" prints as "3月" while "11"
                    // stays "11月".
                    if (M.startsWith("0")) {
                        text += M.substring(1) + "月";
                    } else {
                        text += M + "月";
                    }
                    // The day follows the same rule: "07" becomes "7日到期" and "21" stays "21日到期".
                    if (D.startsWith("0")) {
                        text += D.substring(1) + "日到期";
                    } else {
                        text += D + "日到期";
                    }
                    ((TextView) binding.expirationView).setText(text);
                }
                // An empty or null description hides its view instead of showing empty text.
                if (TextUtils.isEmpty(user.getDescription())) {
                    ((TextView) binding.descriptionView).setVisibility(View.GONE);
                } else {
                    ((TextView) binding.descriptionView).setVisibility(View.VISIBLE);
                    ((TextView) binding.descriptionView).setText(user.getDescription());
                }
                ((Button) binding.actionButton).setTag(user);
                ((Button) binding.actionButton).setOnClickListener((View.OnClickListener) listener);
                break;
            }
            case 7: {
                // Mode 7 rows: an IntimacyUser with nickname, level icon, label, avatar and a
                // call-type button.
                IntimacyUser user = (IntimacyUser) items.get(position);
                CallItemHolder binding = ((FilterItemHolder) holder).binding;
                ((TextView) binding.f).setText(user.getNickname());
                // Levels 1 to 6 each select their own icon resource; any other level sets none, so
                // the icon from the row's previous bind stays.
                switch (user.getLevel()) {
                    case 1: {
                        ((ImageView) binding.e).setImageResource(2131231268);
                        break;
                    }
                    case 2: {
                        ((ImageView) binding.e).setImageResource(2131231269);
                        break;
                    }
                    case 3: {
                        ((ImageView) binding.e).setImageResource(2131231270);
                        break;
                    }
                    case 4: {
                        ((ImageView) binding.e).setImageResource(2131231271);
                        break;
                    }
                    case 5: {
                        ((ImageView) binding.e).setImageResource(2131231272);
                        break;
                    }
                    case 6: {
                        ((ImageView) binding.e).setImageResource(2131231273);
                        break;
                    }
                }
                ((TextView) binding.c).setText(user.getLabel());
                // Host is passed here without a cast, unlike in the other modes.
                com.bumptech.glide.e_2.x(host, user.getAvatar(), 2131230851, (ImageView) binding.b);
                // Video takes precedence over voice, and with neither a third icon is shown. The
                // button carries the whole IntimacyUser for the QinmiUserClickListener, while the
                // row root carries only the id for the ActionClickListener in extra.
                if (user.getVideo_status() == 1) {
                    ((ImageView) binding.d).setImageResource(2131231459);
                } else if (user.getVoice_status() == 1) {
                    ((ImageView) binding.d).setImageResource(2131231460);
                } else {
                    ((ImageView) binding.d).setImageResource(2131232368);
                }
                ((ImageView) binding.d).setTag(user);
                ((ImageView) binding.d).setOnClickListener((QinmiUserClickListener) listener);

                ((ConstraintLayout) binding.a).setTag(user.getId());
                ((ConstraintLayout) binding.a).setOnClickListener((ActionClickListener) extra);
                break;
            }
            default: {
                // Records this holder under its position before binding so getViewAt can find its
                // view; the holder's entry from any earlier position is dropped first, and a later
                // bind at the same position replaces the entry.
                ViewHolder2 binding = (ViewHolder2) holder;
                ((HashMap) extra).values().remove(binding);
                ((HashMap) extra).put(position, binding);

                getItemViewType(position);
                // The RefreshHelper in host fills the holder's views from the item; this adapter
                // adds only click handling around it.
                Object item = items.get(position);
                ((RefreshHelper) host).bindItem(binding, item, position);

                // Click and long-click handlers capture this adapter, the root view and the
                // position at bind time; they are recreated on every bind, so the captured
                // position is always the one this row was last bound at.
                final View root = binding.itemView;
                root.setOnClickListener(new ItemClickListener(this, root, position));
                root.setOnLongClickListener(new ItemLongClickListener(this, root, position));

                break;
            }
        }
    }

}
