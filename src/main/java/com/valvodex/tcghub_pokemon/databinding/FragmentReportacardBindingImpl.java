/*
 * Binds the report form: the card and set strings go into the name and set fields, and the submit
 * button gets one click listener that calls the view model. Each setter stores its value, ORs in
 * its dirty bit and asks for a rebind. executeBindings takes and clears the bits under the lock
 * and updates only the views whose bit, or the full-rebind bit, is set. The click path reads the
 * view model at tap time, so the order in which the view model and listener are set does not
 * matter.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Prefills the name and set fields and wires the submit button to ReportACardViewModel.onSubmit.
 * The bits are 0x1 card, 0x2 set, 0x4 view model and 0x8 full rebind.
 */
public class FragmentReportacardBindingImpl extends FragmentReportacardBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both maps are null: all four child views are found by binding tags, not ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback28;

    public FragmentReportacardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 name, 2 set, 3 comments and 4 the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReportacardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.commentsField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField.setTag(null);
        this.setField.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, since the full rebind it schedules attaches it
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is kept; any pending card or set bit is dropped, but
                // 0x8 already covers both fields.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id other than card, set or viewModel, so callers can tell it was
        // not taken.
        boolean variableSet = true;
        if (com.valvodex.tcghub_pokemon.BR.card == variableId) {
            setCard((java.lang.String) variable);
        }
        else if (com.valvodex.tcghub_pokemon.BR.set == variableId) {
            setSet((java.lang.String) variable);
        }
        else if (com.valvodex.tcghub_pokemon.BR.viewModel == variableId) {
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.ReportACardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable java.lang.String Card) {
        this.mCard = Card;
        synchronized(this) {
            // OR keeps bits set by other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reaches anything observing this binding's card property;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(com.valvodex.tcghub_pokemon.BR.card);
        super.requestRebind();
    }
    @Override
    public void setSet(@Nullable java.lang.String Set) {
        this.mSet = Set;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valvodex.tcghub_pokemon.BR.set);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.ReportACardViewModel ViewModel) {
        // The view model is only read when the button is tapped, so no view needs a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches none of the masks in executeBindings, so this bit alone only causes a
            // pass that changes nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valvodex.tcghub_pokemon.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into locals so each test below works with one consistent value.
        java.lang.String card = mCard;
        java.lang.String set = mSet;

        // 0x9 is card (0x1) or full (0x8). Example: after only setSet the flags are 0x2, and 0x2 &
        // 0x9 = 0, so the name field is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, card);
        }
        // 0xa is set (0x2) or full (0x8); with flags 0x2 the result is 0x2, so the set field is
        // updated.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setField, set);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind; the listener object stays the same for the life of
            // the binding, so later passes need not touch it.
            this.submitButton.setOnClickListener(mCallback28);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valvodex.tcghub_pokemon.viewmodels.ReportACardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at tap time; when it is null the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the views rather than their text, so the view model reads the current input
            // itself; sourceId is not checked, as only the listener with id 1 calls in.
            viewModel.onSubmit(nameField, setField, commentsField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): set
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
