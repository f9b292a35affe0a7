/*
 * Links the toolbar view tree to the LayoutEngineToolbarBinding fields and tracks pending rebinds
 * with one flag word. A static table maps three child ids to array slots, while the root
 * FrameLayout takes slot 0 and also serves as the actionbar field. The flag methods only set, read
 * and clear that word, since the binding has no variables or observed fields.
 */
package com.albevex.mhj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevex.mhj.R;

public class LayoutEngineToolbarBindingImpl extends LayoutEngineToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three slots are named. mapBindings is asked for four so that slot 0 can hold the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionLeft, 1);
        sViewsWithIds.put(R.id.actionTitle, 2);
        sViewsWithIds.put(R.id.actionRight, 3);
    }

    public LayoutEngineToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEngineToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are ordered left, right, title, bar, so slot 3 (actionRight) is passed before
        // slot 2 (actionTitle).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root has no separate field, so it is reached through actionbar. Its tag is cleared
        // before setRootTag associates it with this binding.
        this.actionbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1L and requests the first rebind.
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
        // Accepts any id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
