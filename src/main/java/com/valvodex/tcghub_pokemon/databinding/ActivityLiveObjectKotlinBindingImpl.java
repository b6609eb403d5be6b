/*
 * Concrete binding for the live-object layout. It maps five views, one of them the included
 * ocr_bottom_sheet binding, and tracks pending work in a bit mask of dirty flags. On
 * executeBindings it hands the current model to the bottom sheet, then makes the bottom sheet run
 * its own bindings. Setting the model, invalidating, or the child reporting a full change each
 * sets a bit; executeBindings copies and clears the mask under the same lock before acting on it.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.BR;

public class ActivityLiveObjectKotlinBindingImpl extends ActivityLiveObjectKotlinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root CoordinatorLayout, 1 a LinearLayout, 2 the camera
        // preview, 3 the bottom sheet included under slot 0, and 4 the scrim view, found by its
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ocr_bottom_sheet"},
            new int[] {3},
            new int[] {com.valvodex.tcghub_pokemon.R.layout.ocr_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvodex.tcghub_pokemon.R.id.bottom_sheet_scrim_view, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLiveObjectKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLiveObjectKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the bottom-sheet binding observed field 0, which is the
        // index onFieldChange expects.
        super(bindingComponent, root, 1
            , (com.valvodex.tcghub_pokemon.databinding.OcrBottomSheetBinding) bindings[3]
            , (com.valvodex.tcghub_pokemon.ocr.BottomSheetScrimView) bindings[4]
            , (com.valvodex.tcghub_pokemon.ocr.camera.CameraSourcePreview) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cameraPreview.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, so the next executeBindings pushes the model even if
                // it never changed; the child is invalidated too.
                mDirtyFlags = 0x4L;
        }
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bottom sheet also counts, because executeBindings runs it.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is BR.model; any other id is refused and false is returned.
        if (17 == variableId) {
            setModel((com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included bottom sheet so its bindings follow the same
        // lifecycle.
        this.bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.valvodex.tcghub_pokemon.databinding.OcrBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.valvodex.tcghub_pokemon.databinding.OcrBottomSheetBinding BottomSheet, int fieldId) {
        // Only a whole-binding notice (BR._all) sets flag 0x1; other field ids are ignored and
        // reported as not handled.
        if (fieldId == BR._all) {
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
        com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel model = mModel;
        // 0x6 covers the model bit and the catch-all bit. After construction the mask is 0x4, and
        // 0x4 & 0x6 is non-zero, so the model, possibly null, is set on the child; a mask of just
        // 0x1 skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomSheet.setModel(model);
        }
        // The child's bindings run on every pass, whatever the mask held.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
