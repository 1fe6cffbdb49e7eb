/*
 * Drives a RecyclerView in one of four modes fixed by a. Mode 0 shows a navigation menu built from
 * a presenter. Modes 1 and 2 show gift and trend rows with an optional trailing row, and other
 * modes show tag rows with a trailing caption row. The untyped fields c, d and e change meaning
 * with the mode and are cast on each use, so every method first switches on a. In mode 0, a()
 * flattens the presenter's visible menu into a list that the view-type, create and bind calls read
 * by position. In the other modes the view type comes from comparing the position with the size of
 * list d, and clicks go to the listener in e.
 */
package com.google.android.material.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.FileUrl;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.model.Trends;
import com.google.android.material.R;

import ui.binding.HeaderBinding;
import ui.binding.ListItemBinding2;
import ui.binding.SimpleRowBinding;
import ui.binding.TitleBinding;

import app.listener.EditInfoClickListener;
import app.listener.HomePageClickListener2;

import app.ui.adapter.BannerIndicatorHolder;
import app.ui.adapter.ImageItemHolder;
import app.ui.adapter.ItemViewHolder;
import app.ui.adapter.TagItemHolder;
import app.ui.adapter.TitleHolder;

import menu.MenuEntry;
import menu.MenuModel;
import ui.InflateUtils;
import views.ViewFinder;
import viewbinding.ContainerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the navigation menu (mode 0), gifts (mode 1), trends (mode 2) and tags (any
 * other mode).
 */
public final class f_2 extends RecyclerView.Adapter {

    /** The list mode. */
    public final int a;
    /** Menu entries in mode 0, context for image loading otherwise. */
    public Object c;
    /** Presenter in mode 0, click listener otherwise. */
    public Object e;
    /** Checked menu item in mode 0, data list otherwise. */
    public Object d;
    /** Set while the menu entries are rebuilt in mode 0; toggles the extra last row otherwise. */
    public boolean b;


    /**
     * Only sets the mode, so c, d and e stay null. They must be assigned before the adapter is
     * used, because getItemCount casts and dereferences c or d in every mode.
     */
    public f_2(int type) {
        a = type;
    }

    /**
     * Always selects mode 3, which falls into the default branches. A null list becomes an empty
     * one, so with b false getItemCount still returns 1 and the only row is the trailing caption
     * row. e is left unset here.
     */
    public f_2(Object context, List data) {
        a = 3;
        this.c = context;
        if (data != null) {
            this.d = data;
        } else {
            this.d = new ArrayList<>(0);
        }
    }

    /**
     * c must already be a list when a() runs, because a() clears and refills it in place. The menu
     * is built once here and again whenever a() is called later.
     */
    public f_2(n_2 presenter) {
        a = 0;
        this.e = presenter;
        this.c = new ArrayList<>();
        a();
    }

    /**
     * Moves the single checked mark: the previous entry is unchecked and the new one checked, but
     * only when the new entry differs from the current one and is checkable. Passing null throws
     * when d already holds an entry.
     */
    public void b(MenuEntry newCheckedItem) {
        if ((MenuEntry) this.d != newCheckedItem && newCheckedItem.isCheckable()) {
            MenuEntry checkedItem = (MenuEntry) this.d;
            if (checkedItem != null) {
                checkedItem.setChecked(false);
            }
            this.d = newCheckedItem;
            newCheckedItem.setChecked(true);
        }
    }

    /** Rebuilds the menu entries from the presenter's menu. */
    public void a() {
        // b makes the rebuild non-reentrant: a call made while a rebuild is running returns at
        // once instead of clearing the list it is still filling.
        if (b) {
            return;
        }
        b = true;
        ArrayList items = (ArrayList) c;
        items.clear();
        // Position 0 always holds the header placeholder, so every menu row sits at least one
        // index later. getItemViewType maps this object to view type 3.
        items.add(new g_2());
        n_2 menuPresenter = (n_2) e;

        // Starting at -1 means the first plain item opens a new group, unless its own group ID is
        // -1.
        int currentGroupId = -1;
        // Index of the first entry of the current group.
        int currentSeparatorIncrement = 0;
        boolean currentGroupHasIcon = false;

        // Each checked visible item is passed to b(). When several are checked, the last one
        // processed ends up as the only checked entry.
        for (int i = 0, size = menuPresenter.c.getVisibleItems().size(); i < size; i++) {
            MenuEntry item = (MenuEntry) menuPresenter.c.getVisibleItems().get(i);
            if (item.isChecked()) {
                b(item);
            }
            if (item.isCheckable()) {
                // Exclusive checking is turned off on every checkable entry; within this adapter,
                // b() is what unchecks the previous selection.
                item.setExclusiveCheckable(false);
            }
            if (item.hasSubMenu()) {
                MenuModel subMenu = item.subMenu;
                if (subMenu.hasVisibleItems()) {
                    // A submenu that is not the first visible item gets a separator before it,
                    // built from presenter.x and 0.
                    if (i != 0) {
                        items.add(
                                new i_2(menuPresenter.x, 0));
                    }
                    // The submenu's owner becomes a subheader row (view type 1, because it has a
                    // submenu), followed by its visible children as plain rows.
                    items.add(new j_2(item));
                    boolean subMenuHasIcon = false;
                    // subMenuStart is taken after the subheader is added, so the icon backfill
                    // below reaches only the children, never the subheader.
                    int subMenuStart = items.size();
                    for (int j = 0, size2 = subMenu.items.size(); j < size2; j++) {
                        MenuEntry subMenuItem = (MenuEntry) subMenu.getItem(j);
                        if (subMenuItem.isVisible()) {
                            if (!subMenuHasIcon && subMenuItem.getIcon() != null) {
                                subMenuHasIcon = true;
                            }
                            if (subMenuItem.isCheckable()) {
                                subMenuItem.setExclusiveCheckable(false);
                            }
                            if (subMenuItem.isChecked()) {
                                b(subMenuItem);
                            }
                            items.add(new j_2(subMenuItem));
                        }
                    }
                    // If any visible child has an icon, every child in the block is marked to
                    // reserve icon space. For example, children at indices 5 to 7 with an icon
                    // only on 6 all get b set to true.
                    if (subMenuHasIcon) {
                        for (int k = subMenuStart, end = items.size(); k < end; k++) {
                            ((j_2) items.get(k)).b = true;
                        }
                    }
                }
            } else {
                // Plain items are grouped by consecutive group IDs. A change of ID starts a new
                // group, with a separator before it unless the item is the first visible one.
                int groupId = item.groupId;
                if (groupId != currentGroupId) {
                    // Worked example: while the list holds only the header (size 1), the first
                    // item with group 1 sets the start to 1 and adds no separator. A later item
                    // with group 2 sees size 2 and moves the start to 3, so the separator lands at
                    // index 2 and the item at 3.
                    currentSeparatorIncrement = items.size();
                    currentGroupHasIcon = item.getIcon() != null;
                    if (i != 0) {
                        currentSeparatorIncrement++;
                        items.add(
                                new i_2(
                                        menuPresenter.x, menuPresenter.x));
                    }
                } else if (!currentGroupHasIcon && item.getIcon() != null) {
                    // When a group gains its first icon partway through, the rows already added
                    // from the group's start index onward are backfilled to reserve icon space.
                    for (int k = currentSeparatorIncrement, end = items.size(); k < end; k++) {
                        ((j_2) items.get(k)).b = true;
                    }
                    currentGroupHasIcon = true;
                }
                final j_2 textItem = new j_2(item);
                // Each new row takes the group's current flag, so once one entry has an icon,
                // every following entry in that group reserves space too.
                textItem.b = currentGroupHasIcon;
                items.add(textItem);
                currentGroupId = groupId;
            }
        }
        // Clearing b lets the next call to a() rebuild again.
        b = false;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (a) {
            case 0: {
                n_2 presenter = (n_2) e;
                RecyclerView.ViewHolder holder;
                // View types come from getItemViewType: 0 is a text item, 1 a subheader, 2 a
                // separator and 3 the header. Layouts are inflated through presenter.f without
                // attaching them to the parent.
                switch (viewType) {
                    case 0:
                        holder = new l_2(
                                presenter.f.inflate(R.layout.design_navigation_item, parent, false));
                        // Only text items get presenter.z as their click listener; subheaders,
                        // separators and the header get none here.
                        holder.itemView.setOnClickListener(presenter.z);
                        break;
                    case 1:
                        holder = new e_2(
                                presenter.f.inflate(
                                        R.layout.design_navigation_item_subheader, parent, false));
                        break;
                    case 2:
                        holder = new e_2(
                                presenter.f.inflate(
                                        R.layout.design_navigation_item_separator, parent, false));
                        break;
                    case 3:
                        // The header holder wraps the presenter's existing view presenter.b
                        // instead of inflating a new one.
                        holder = new e_2(presenter.b);
                        break;
                    default:
                        holder = null;
                        break;
                }
                return holder;
            }
            case 1: {
                // missingId records which required child lookup failed, so the exception can name
                // it. It starts as the title ID, becomes the icon ID if the icon is absent, and
                // becomes the subtitle ID once the title is found. For example, with icon and
                // title present but no subtitle, the subtitle ID is reported.
                int missingId = 2131296997;
                if (viewType == 0) {
                    View view = InflateUtils.inflate(parent, 2131493294, parent, false);
                    ImageView icon = (ImageView) ViewFinder.find(2131296993, view);
                    if (icon != null) {
                        TextView title = (TextView) ViewFinder.find(2131296997, view);
                        if (title != null) {
                            missingId = 2131296998;
                            TextView subtitle = (TextView) ViewFinder.find(2131296998, view);
                            if (subtitle != null) {
                                RelativeLayout container = (RelativeLayout) view;
                                HeaderBinding binding = new HeaderBinding(container, icon, title, subtitle);
                                TitleHolder holder = new TitleHolder(container);
                                holder.binding = binding;
                                return holder;
                            }
                        }
                    } else {
                        missingId = 2131296993;
                    }
                    // A missing child stops holder creation with a NullPointerException that names
                    // the resource, instead of returning a holder with null views.
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // View type 1 is the trailing row after the gifts. It requires the icon and title
                // views, but only the container and icon go into its binding.
                if (viewType == 1) {
                    View view = InflateUtils.inflate(parent, 2131493295, parent, false);
                    View icon = ViewFinder.find(2131296993, view);
                    if (icon != null) {
                        if ((TextView) ViewFinder.find(2131296997, view) != null) {
                            RelativeLayout container = (RelativeLayout) view;
                            ContainerBinding binding = new ContainerBinding(container, (ImageView) icon);
                            ImageItemHolder holder = new ImageItemHolder(container);
                            holder.binding = binding;
                            return holder;
                        }
                    } else {
                        missingId = 2131296993;
                    }
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                return null;
            }
            case 2: {
                // Type 0 is a trend row that needs the left and right image views, checked in that
                // order, with missingId following the same scheme as above.
                if (viewType == 0) {
                    View view = InflateUtils.inflate(parent, 2131493296, parent, false);
                    int missingId = 2131297119;
                    ImageView leftIcon = (ImageView) ViewFinder.find(2131297119, view);
                    if (leftIcon != null) {
                        missingId = 2131297674;
                        ImageView rightIcon = (ImageView) ViewFinder.find(2131297674, view);
                        if (rightIcon != null) {
                            RelativeLayout container = (RelativeLayout) view;
                            SimpleRowBinding binding = new SimpleRowBinding(container, leftIcon, rightIcon);
                            TagItemHolder holder = new TagItemHolder(container);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                RecyclerView.ViewHolder holder;
                // Type 1 is the trailing row and needs only its label; any other type leaves the
                // holder null.
                if (viewType != 1) {
                    holder = null;
                } else {
                    View view = InflateUtils.inflate(parent, 2131493297, parent, false);
                    TextView label = (TextView) ViewFinder.find(2131298437, view);
                    if (label == null) {
                        throw new NullPointerException(
                                "Missing required view with ID: "
                                        .concat(view.getResources().getResourceName(2131298437)));
                    }
                    RelativeLayout container = (RelativeLayout) view;
                    TitleBinding binding = new TitleBinding(container, label);
                    BannerIndicatorHolder indicatorHolder = new BannerIndicatorHolder(container);
                    holder = indicatorHolder;
                    indicatorHolder.binding = binding;
                }
                return holder;
            }
            default: {
                // Every tag position, including the trailing caption row, uses the same binding,
                // and onBindViewHolder decides what it shows.
                ListItemBinding2 binding = ListItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent);
                RelativeLayout rootLayout = binding.rootLayout;
                ItemViewHolder holder = new ItemViewHolder(rootLayout);
                holder.binding = binding;
                return holder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (a) {
            case 0: {
                final int viewType = getItemViewType(position);
                ArrayList items = (ArrayList) c;
                n_2 presenter = (n_2) e;
                // View type 3, the header, has no case here and is left as created.
                switch (viewType) {
                    case 0: {
                        NavigationMenuItemView itemView = (NavigationMenuItemView) holder.itemView;
                        // Styling is reapplied on every bind because holders are reused across
                        // rows. Text appearance and color are set only when the presenter has them
                        // (non-zero, non-null); otherwise a reused view keeps its earlier values.
                        itemView.setIconTintList(presenter.k);
                        if (presenter.i != 0) {
                            itemView.setTextAppearance(presenter.i);
                        }
                        if (presenter.j != null) {
                            itemView.setTextColor(presenter.j);
                        }
                        // Each row gets a new drawable built from the background's constant state
                        // rather than the shared instance, and a null presenter.l clears the
                        // background.
                        ViewCompat.setBackground(
                                itemView,
                                presenter.l != null
                                        ? presenter.l.getConstantState().newDrawable()
                                        : null);
                        j_2 textItem = (j_2) items.get(position);
                        // The group's icon flag decides whether the row reserves empty icon space,
                        // so its text lines up with rows that have icons.
                        itemView.setNeedsEmptyIcon(textItem.b);
                        // Horizontal padding is presenter.m on both sides and vertical padding is
                        // presenter.n on both. The icon size is applied only when presenter.t is
                        // set.
                        itemView.setPadding(presenter.m, presenter.n, presenter.m, presenter.n);
                        itemView.setIconPadding(presenter.o);
                        if (presenter.t) {
                            itemView.setIconSize(presenter.p);
                        }
                        itemView.setMaxLines(presenter.v);
                        // The entry itself is handed to itemView.d after all styling is applied.
                        itemView.d(
                                textItem.a);
                        break;
                    }
                    case 1: {
                        TextView subheader = (TextView) holder.itemView;
                        // A subheader shows its submenu owner's title, with left padding
                        // presenter.s, right padding 0 and the existing top and bottom padding.
                        subheader.setText(((j_2) items.get(position)).a.title);
                        if (presenter.g != 0) {
                            TextViewCompat.setTextAppearance(
                                    subheader, presenter.g);
                        }
                        subheader.setPadding(
                                presenter.s,
                                subheader.getPaddingTop(),
                                0,
                                subheader.getPaddingBottom());
                        if (presenter.h != null) {
                            subheader.setTextColor(presenter.h);
                        }
                        break;
                    }
                    case 2: {
                        // Separators have no content, only padding: left and right come from the
                        // presenter, top and bottom from the separator's a and b.
                        final i_2 item = (i_2) items.get(position);
                        holder.itemView.setPadding(
                                presenter.q,
                                item.a,
                                presenter.r,
                                item.b);
                        break;
                    }
                }
                break;
            }
            case 1:
                // The gift row's container carries its position as tag and gets the listener in e.
                // The image is loaded from the gift's URL into the icon through the helper, with c
                // and a fixed placeholder resource passed along.
                if (holder instanceof TitleHolder) {
                    Gift gift = ((List<Gift>) d).get(position);
                    ((TitleHolder) holder).binding.container.setTag(position); // 将数据绑定到 holder
                    TitleHolder itemHolder = (TitleHolder) holder;
                    itemHolder.binding.container.setOnClickListener((HomePageClickListener2) e);
                    HeaderBinding header = itemHolder.binding;
                    com.bumptech.glide.e_2.t(c, gift.getImg_url(), 2131231336, header.icon);
                    header.title.setText(gift.getName());
                    // The count gets an "x" prefix, so a goods count of 3 shows "x3".
                    header.subtitle.setText("x" + gift.getGoods_count());
                } else if (holder instanceof ImageItemHolder) {
                    // The trailing row gets only the listener, with no tag.
                    RelativeLayout conatiner = (RelativeLayout) ((ImageItemHolder) holder).binding.root;
                    conatiner.setOnClickListener((HomePageClickListener2) e);
                }
                break;
            case 2:
                if (holder instanceof TagItemHolder) {
                    Trends trends = ((List<Trends>) d).get(position);
                    ((TagItemHolder) holder).binding.container.setTag(position); // 将数据绑定到 holder
                    TagItemHolder itemHolder = (TagItemHolder) holder;
                    SimpleRowBinding item = itemHolder.binding;
                    // The container's listener is cleared; clicks on a trend row go through the
                    // left image, which carries the Trends object as its tag.
                    item.container.setOnClickListener(null);
                    // Trend types 3 and 4 load the thumbnail and show the right icon. Every other
                    // type loads the first content entry's file URL and hides the right icon, so
                    // it expects at least one content entry.
                    if ((trends.getTrend_type() == 3)
                            || (trends.getTrend_type() == 4)
                    ) {
                        com.bumptech.glide.e_2.u(c, trends.getThumb(), 0, item.leftIcon, 6);
                        item.rightIcon.setVisibility(View.VISIBLE);
                    } else {
                        com.bumptech.glide.e_2.u(c, ((FileUrl) trends.getTrend_content().get(0)).getFile_url(), 0,
                                item.leftIcon, 6);
                        item.rightIcon.setVisibility(View.GONE);
                    }
                    item.leftIcon.setTag(trends);
                    item.leftIcon.setOnClickListener((HomePageClickListener2) e);
                } else if (holder instanceof BannerIndicatorHolder) {
                    BannerIndicatorHolder itemHolder = (BannerIndicatorHolder) holder;
                    itemHolder.itemView.setOnClickListener((HomePageClickListener2) e);
                    // The trailing row's tag is the string "more" rather than a position.
                    itemHolder.itemView.setTag("more"); // 将数据绑定到 holder
                }
                break;

            default:
                List<DictItem> tags = (List<DictItem>) d;
                // Positions below the list size show the tag's dict value with one icon. The
                // position past the end is the caption row, which gets a fixed caption, another
                // icon and the listener in e on its root layout.
                if (position < tags.size()) {
                    ListItemBinding2 binding = ((ItemViewHolder) holder).binding;
                    String caption = tags.get(position).getDict_value();
                    ((ItemViewHolder) holder).binding.titleText.setText(caption);
                    binding.iconImage.setImageResource(2131232353);
                } else {
                    ListItemBinding2 binding = ((ItemViewHolder) holder).binding;
                    ((ItemViewHolder) holder).binding.titleText.setText("完善标签");
                    binding.iconImage.setImageResource(2131232349);
                    binding.rootLayout.setOnClickListener((EditInfoClickListener) e);
                }
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        switch (a) {
            case 0:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int holderPosition) {
        switch (a) {
            case 0: {
                // Each flattened entry maps to a view type: separators are 2, the header is 3, and
                // text items are 1 if they own a submenu and 0 otherwise. Any other object throws.
                h item = (h) ((ArrayList) c).get(holderPosition);
                int type;
                if (item instanceof i_2) {
                    type = 2;
                } else if (item instanceof g_2) {
                    type = 3;
                } else if (item instanceof j_2) {
                    type = ((j_2) item).a.hasSubMenu() ? 1 : 0;
                } else {
                    throw new RuntimeException("Unknown item type.");
                }
                return type;
            }
            case 1:
                // Any position at or past the list size is the trailing row, type 1. For example,
                // with 4 gifts, position 4 is type 1.
                return holderPosition < ((List<Gift>) d).size() ? 0 : 1;
            case 2:
                return holderPosition < ((List<Trends>) d).size() ? 0 : 1;
            default:
                // Other modes use RecyclerView's default, so every tag row shares one view type.
                return super.getItemViewType(holderPosition);
        }
    }

    @Override
    public final int getItemCount() {
        // In modes 1 and 2, b adds the trailing row: 4 gifts give 5 rows with b true and 4 with b
        // false. The default mode is the reverse: with b false, 2 tags give 3 rows, and b true
        // drops the caption row. Mode 0 ignores b and counts the flattened list.
        switch (a) {
            case 0:
                return ((ArrayList) c).size();
            case 1:
                return b ? ((List<Gift>) d).size() + 1
                        : ((List<Gift>) d).size();
            case 2:
                return b ? ((List<Trends>) d).size() + 1
                        : ((List<Trends>) d).size();
            default:
                return b ? ((List<DictItem>) d)
                        .size()
                        : ((List<DictItem>) d).size() + 1;
        }
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Mode 0 text-item holders (l_2) remove the child views of itemView.z when it exists and
        // clear itemView.y's compound drawables before reuse. Other holders and modes fall back to
        // the default.
        switch (a) {
            case 0:
                if (holder instanceof l_2) {
                    NavigationMenuItemView itemView = ((NavigationMenuItemView) holder.itemView);
                    if (itemView.z != null) {
                        itemView.z.removeAllViews();
                    }
                    itemView.y.setCompoundDrawables(null, null, null, null);
                }
                break;
            default:
                super.onViewRecycled(holder);
        }
    }
}
