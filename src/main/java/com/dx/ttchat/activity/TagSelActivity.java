/*
 * Lets the user pick tags from two wrapping flexbox lists: one shows the chosen DictItems and the
 * other shows the available tags. The starting selection is copied from AppDataCache.pendingList,
 * which is then cleared, and the available tags come from recentList. selectedValues holds the
 * dict values of the selection and is shared with the tag adapter so that it can mark chosen tags.
 * refreshAdapters creates both adapters on its first call and later only notifies them, so changes
 * to the lists or the set show up after another call.
 */
package com.dx.ttchat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.util.AppDataCache;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.shape.view.ShapeButton;

import app.listener.TagSelClickListener;
import app.listener.TagItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.ui.adapter.DictAdapter;
import app.ui.adapter.MultiTypeAdapter2;

import binding.ActivityQuestionDoneBinding;

public class TagSelActivity extends BaseActivity {

    public ActivityQuestionDoneBinding binding;
    /**
     * This same list instance becomes the DictAdapter's items, so changes to it appear after
     * notifyDataSetChanged.
     */
    public ArrayList selectedDicts;

    /**
     * Shared by reference as the tag adapter's items, like selectedDicts.
     */
    public ArrayList allTags;

    //已经选中的Value,用于判断是否显示选中
    public HashSet selectedValues;

    public DictAdapter dictAdapter;
    public MultiTypeAdapter2 tagAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_tag_sel, null, false);
        // missingId is set before each nested lookup, so the exception names the first view that
        // is absent. The last two lookups are only checked for presence and are not kept in the
        // binding.
        int missingId = 2131296382;
        RecyclerView tagRecycler = (RecyclerView) ViewFinder.findChildViewById(2131296382, view);
        if (tagRecycler != null) {
            missingId = 2131296743;
            ShapeButton confirmButton = (ShapeButton) ViewFinder.findChildViewById(2131296743, view);
            if (confirmButton != null) {
                missingId = 2131298076;
                RecyclerView selectedRecycler = (RecyclerView) ViewFinder.findChildViewById(2131298076, view);
                if (selectedRecycler != null) {
                    missingId = R.id.title_back;
                    ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.title_back, view);
                    if (backImage != null) {
                        missingId = 2131298317;
                        if ((RelativeLayout) ViewFinder.findChildViewById(2131298317, view) != null) {
                            missingId = 2131298320;
                            if ((TextView) ViewFinder.findChildViewById(2131298320, view) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new ActivityQuestionDoneBinding(root, tagRecycler, confirmButton,
                                        selectedRecycler, backImage);
                                setContentView(root);

                                ((ImageView) binding.backButton).setOnClickListener(new TagSelClickListener(this, 0));
                                ((ShapeButton) binding.confirmButton).setOnClickListener(new TagSelClickListener(this, 1));

                                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                                ((RecyclerView) binding.selectedList).setLayoutManager(flexboxLayoutManager);
                                FlexboxLayoutManager flexboxLayoutManagerSel = new FlexboxLayoutManager(mContext);
                                ((RecyclerView) binding.tagList).setLayoutManager(flexboxLayoutManagerSel);

                                selectedValues = new HashSet();

                                allTags = new ArrayList();

                                selectedDicts = new ArrayList();
                                // The pending selection is taken once: it is copied here and the
                                // cache reference is cleared. When it is already null, as on a
                                // re-created screen, nothing is copied.
                                if (AppDataCache.getInstance().pendingList != null) {
                                    selectedDicts.addAll(AppDataCache.getInstance().pendingList);
                                }
                                AppDataCache.getInstance().pendingList = null;

                                // Seeds selectedValues, so a starting selection of items with
                                // values "a" and "b" gives the tag adapter {"a", "b"}.
                                if (!isListNull(selectedDicts)) {
                                    Iterator it = selectedDicts.iterator();
                                    while (it.hasNext()) {
                                        DictItem item = (DictItem) it.next();
                                        selectedValues.add(item.getDict_value());
                                    }
                                }

                                // recentList is copied but not cleared, and like pendingList it
                                // must not be null.
                                allTags.addAll(AppDataCache.getInstance().recentList);

                                refreshAdapters();
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Field initialisers run at construction, before onCreate, so both listeners exist by the time
     * refreshAdapters attaches them.
     */
    public final TagItemClickListener dictClickListener = new TagItemClickListener(this, 1);
    public final TagItemClickListener tagClickListener = new TagItemClickListener(this, 0);

    /**
     * On its first call it builds each adapter, falling back to an empty list when its source is
     * null, then wires the listener and attaches the adapter. On later calls it only calls
     * notifyDataSetChanged, which relies on the adapters still holding the same list and set
     * instances.
     */
    public final void refreshAdapters() {
        DictAdapter dictAdapter = this.dictAdapter;
        if (dictAdapter == null) {
            ArrayList selectedDicts = this.selectedDicts;
            DictAdapter dictAdapter1 = new DictAdapter();
            if (selectedDicts != null) {
                dictAdapter1.items = selectedDicts;
            } else {
                dictAdapter1.items = new ArrayList(0);
            }
            this.dictAdapter = dictAdapter1;
            // Only the selected-items adapter is marked selectable; the tag adapter gets the
            // shared value set instead.
            dictAdapter1.selectable = true;

            dictAdapter1.listener = dictClickListener;
            ((RecyclerView) binding.selectedList).setAdapter(dictAdapter1);
        } else {
            dictAdapter.notifyDataSetChanged();
        }
        MultiTypeAdapter2 tagAdapter = this.tagAdapter;
        if (tagAdapter == null) {
            ArrayList allTags = this.allTags;
            MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2(4);
            if (allTags != null) {
                multiTypeAdapter2.items = allTags;
            } else {
                multiTypeAdapter2.items = new ArrayList(0);
            }
            this.tagAdapter = multiTypeAdapter2;

            multiTypeAdapter2.listener = tagClickListener;
            multiTypeAdapter2.selectedValues = selectedValues;
            ((RecyclerView) binding.tagList).setAdapter(multiTypeAdapter2);
        } else {
            tagAdapter.notifyDataSetChanged();
        }
    }

}
