/*
 * Connects the fragment_test view tree to the FragmentTestBinding fields and tracks whether a
 * rebind is pending. A static table gives each view id a slot in the array that mapBindings fills,
 * and the private constructor casts each slot into the matching superclass field. Rebind state
 * lives in one dirty-flag word: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reads it, and executeBindings clears it. The view model passed through setVariable or setM is
 * stored but is not read when bindings run.
 */
package com.albevex.mhj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevex.mhj.R;

public class FragmentTestBindingImpl extends FragmentTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 11 are indices into the bindings array. Slot 0 holds the root
        // LinearLayout, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_test_title, 1);
        sViewsWithIds.put(R.id.tv_test_subtitle1, 2);
        sViewsWithIds.put(R.id.tv_test_subtitle2, 3);
        sViewsWithIds.put(R.id.tv_progress_text, 4);
        sViewsWithIds.put(R.id.tv_progress_percent, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.tv_question, 7);
        sViewsWithIds.put(R.id.btn_option1, 8);
        sViewsWithIds.put(R.id.btn_option2, 9);
        sViewsWithIds.put(R.id.btn_prev, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 12 views, placing each one
        // by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.btn_next is put in slot 11, so bindings[11] becomes btnNext. The 0 means there are
        // no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, replacing the all-ones start value of mDirtyFlags with
        // 0x2L and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty word is read and written while holding this instance's lock, so a reset in
        // executeBindings cannot interleave with a check or an invalidation.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // id of the "m" variable
        if (1 == variableId) {
            setM((com.albevex.mhj.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.albevex.mhj.base.BaseViewModel M) {
        // Only stores the reference; this method sets no dirty bit and requests no rebind.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
