/*
 * Connects the tip jar layout's root, two recyclers and included toolbar to FragmentTipjarBinding,
 * and sets the toolbar title on a full rebind. The toolbar is the single observed local field.
 * invalidateAll marks the full-rebind bit and also invalidates the toolbar, while a whole-binding
 * change reported by the toolbar marks the other bit through onFieldChange. executeBindings clears
 * both bits under the lock, writes the title only for the full-rebind bit, and always runs the
 * toolbar's pending bindings afterwards.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sets the toolbar title; the layout has no variables.
 */
public class FragmentTipjarBindingImpl extends FragmentTipjarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: 0 root, 1 included toolbar, 2 subscriptions and 3 tips recycler.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the parent of the include. The three arrays are parallel: the include name,
        // its slot 1 and its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_basic"},
            new int[] {1},
            new int[] {com.valvodex.tcghub_pokemon.R.layout.toolbar_basic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.subRecycler, 2);
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.tipRecycler, 3);
    }
    /**
     * With no variable bit, 0x1 means toolbar changed and 0x2 means full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTipjarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the toolbar include, then the two recyclers at the slots given in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTipjarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding with id 0. The casts take slots 2, 3 and 1 to match
        // the base constructor's subRecycler, tipRecycler, toolbar order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run here, so this call replaces the -1L start value with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its own expressions are recomputed in the same pass.
        tipjarToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's flags are
        // zero.
        if (tipjarToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so any lifecycle-aware data inside it is observed for
        // the same span.
        tipjarToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipjarToolbar((com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipjarToolbar(com.valvodex.tcghub_pokemon.databinding.ToolbarBasicBinding TipjarToolbar, int fieldId) {
        // Any other field id returns false, so only a whole-binding change of the toolbar sets 0x1
        // and leads to a rebind.
        if (fieldId == com.valvodex.tcghub_pokemon.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is a fixed string, so it is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tipjarToolbar.setTitle("Tip Jar");
        }
        // Runs on every pass, so a toolbar change that set only 0x1 is still applied even though
        // the title line is skipped.
        executeBindingsOn(tipjarToolbar);
    }
}
