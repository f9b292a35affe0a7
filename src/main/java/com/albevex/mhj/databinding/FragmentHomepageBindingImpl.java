/*
 * Concrete binding for fragment_homepage. mapBindings walks the inflated tree once and fills an
 * 18-slot array: slot 0 gets the root NestedScrollView, and slots 1 to 17 get the views whose ids
 * are listed in sViewsWithIds. The constructor then hands those views to the parent's fields by
 * cast. No variables or observed fields exist, so the only state kept here is a dirty flag.
 */
package com.albevex.mhj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevex.mhj.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 17 in the order the ids are listed here. The constructor's
        // bindings indexes rely on them, so the two must change together.
        sViewsWithIds.put(R.id.vp_banner, 1);
        sViewsWithIds.put(R.id.indicator1, 2);
        sViewsWithIds.put(R.id.indicator2, 3);
        sViewsWithIds.put(R.id.indicator3, 4);
        sViewsWithIds.put(R.id.card_rank_entry, 5);
        sViewsWithIds.put(R.id.layout_recent_card, 6);
        sViewsWithIds.put(R.id.img_recent_cover, 7);
        sViewsWithIds.put(R.id.tv_recent_title, 8);
        sViewsWithIds.put(R.id.tv_recent_chapter, 9);
        sViewsWithIds.put(R.id.progress_recent, 10);
        sViewsWithIds.put(R.id.layout_recent_link, 11);
        sViewsWithIds.put(R.id.tv_recommend_more, 12);
        sViewsWithIds.put(R.id.rv_rem_book_list, 13);
        sViewsWithIds.put(R.id.tv_passion_more, 14);
        sViewsWithIds.put(R.id.rv_passion_book_list, 15);
        sViewsWithIds.put(R.id.tv_campus_more, 16);
        sViewsWithIds.put(R.id.rv_campus_book_list, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cardRankEntry comes first in the parent's parameters and is read from
        // bindings[5], where R.id.card_rank_entry was put; vpBanner comes last and reads slot 1. A
        // cast throws ClassCastException if the view under an id changes type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Slot 0 holds the root itself, which no id entry maps.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the binding has pending work from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
