/*
 * Binds an OCR result bottom sheet to a view model that exposes six LiveData values and a results
 * adapter. Setting the model, or a change in any observed LiveData, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * re-reads only the values whose bits are set, re-registers their LiveData observers and pushes
 * the values into the views. Bit 0x80 means a full refresh and 0x40 a new model, so either one
 * forces every value to be re-read.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.ocr.OcrSearchResultsAdapter;
import com.valvodex.tcghub_pokemon.ocr.viewmodel.OcrCardBottomSheetViewModel;

/**
 * Adds the root LinearLayout to the views the parent holds, and owns the dirty-bit state that
 * drives each rebind pass.
 */
public class OcrBottomSheetBindingImpl extends OcrBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expression to their slots in the bindings
     * array, so mapBindings can find them by id; slots 10 to 14 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_single_set_title, 10);
        sViewsWithIds.put(R.id.bottom_sheet_single_number_title, 11);
        sViewsWithIds.put(R.id.btn_search_again, 12);
        sViewsWithIds.put(R.id.bottom_sheet_single_holder, 13);
        sViewsWithIds.put(R.id.guide, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 15 sizes the bindings array: slots 0 to 9 come from tagged views and 10 to 14 from
     * sViewsWithIds, so these indexes must stay in step with the casts in the private constructor.
     */
    public OcrBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OcrBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the order of the
        // parent constructor's view parameters.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.bottomSheetMulti.setTag(null);
        this.bottomSheetSingle.setTag(null);
        this.bottomSheetSingleNumber.setTag(null);
        this.bottomSheetSingleSet.setTag(null);
        this.bottomSheetSingleTitle.setTag(null);
        this.bottomSheetTitle.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ocrCardRecycler.setTag(null);
        this.setImage.setTag(null);
        // Links the root view to this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so this single bit makes the
                // next pass re-read and rewrite everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled; any other id returns false, so the caller learns that this layout
        // has no such variable.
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
            // Every mask in executeBindings contains 0x40, because each value comes from the
            // model; a model swap therefore re-reads the adapter and re-registers all six LiveData
            // fields against the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case maps back to
        // one LiveData read in executeBindings; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCardImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSingleResultVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelBottomSheetTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSet((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSetImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets one bit when fieldId is 0 and ignores any other id: card image
     * URL 0x1, number 0x2, visibility 0x4, title 0x8, set 0x10, set image URL 0x20.
     */
    private boolean onChangeModelCardImageUrl(androidx.lifecycle.LiveData<java.lang.String> ModelCardImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelNumber(androidx.lifecycle.LiveData<java.lang.String> ModelNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelSingleResultVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ModelSingleResultVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelBottomSheetTitle(androidx.lifecycle.LiveData<java.lang.String> ModelBottomSheetTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelSet(androidx.lifecycle.LiveData<java.lang.String> ModelSet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelSetImageUrl(androidx.lifecycle.LiveData<java.lang.String> ModelSetImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OcrCardBottomSheetViewModel Model = mModel;
        java.lang.String ModelCardImageUrlValue = null;
        java.lang.String ModelNumberValue = null;
        boolean ModelSingleResultVisibilityBoolean = false;
        boolean ModelSingleResultVisibilityBooleanFalse = false;
        java.lang.String ModelBottomSheetTitleValue = null;
        OcrSearchResultsAdapter ModelAdapter = null;
        java.lang.String ModelSetValue = null;
        java.lang.String ModelSetImageUrlValue = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1, so the card image URL is re-read on a full refresh, a new
            // model or its own change; a change to only the number (0x2) skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> ModelCardImageUrl = null;
                if (Model != null) {
                    // read model.cardImageUrl
                    ModelCardImageUrl = Model.getCardImageUrl();
                }
                // Re-points slot 0 at the current LiveData, or drops it when that is null, so
                // after a model swap the old LiveData no longer triggers onFieldChange.
                updateLiveDataRegistration(0, ModelCardImageUrl);

                // A null model or LiveData leaves the value null, and it is passed on to the image
                // view as null.
                if (ModelCardImageUrl != null) {
                    // read model.cardImageUrl.getValue()
                    ModelCardImageUrlValue = ModelCardImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> ModelNumber = null;
                if (Model != null) {
                    // read model.number
                    ModelNumber = Model.getNumber();
                }
                updateLiveDataRegistration(1, ModelNumber);

                if (ModelNumber != null) {
                    // read model.number.getValue()
                    ModelNumberValue = ModelNumber.getValue();
                }
            }
            // safeUnbox turns a null model, LiveData or value into false, so with no data the
            // single section gets false and the multi-result section gets true.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> ModelSingleResultVisibility = null;
                java.lang.Boolean ModelSingleResultVisibilityValue = null;
                if (Model != null) {
                    // read model.singleResultVisibility
                    ModelSingleResultVisibility = Model.getSingleResultVisibility();
                }
                updateLiveDataRegistration(2, ModelSingleResultVisibility);

                if (ModelSingleResultVisibility != null) {
                    // read model.singleResultVisibility.getValue()
                    ModelSingleResultVisibilityValue = ModelSingleResultVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.singleResultVisibility.getValue())
                ModelSingleResultVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ModelSingleResultVisibilityValue);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(model.singleResultVisibility.getValue()))
                ModelSingleResultVisibilityBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!ModelSingleResultVisibilityBoolean);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> ModelBottomSheetTitle = null;
                if (Model != null) {
                    // read model.bottomSheetTitle
                    ModelBottomSheetTitle = Model.getBottomSheetTitle();
                }
                updateLiveDataRegistration(3, ModelBottomSheetTitle);

                if (ModelBottomSheetTitle != null) {
                    // read model.bottomSheetTitle.getValue()
                    ModelBottomSheetTitleValue = ModelBottomSheetTitle.getValue();
                }
            }
            // The adapter is a plain property, not LiveData, so it has no bit of its own and is
            // re-read only on a full refresh or a new model (0xc0).
            if (((dirtyFlags & 0xc0L) != 0)) {
                if (Model != null) {
                    // read model.adapter
                    ModelAdapter = Model.getAdapter();
                }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, the bit for the set name.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> ModelSet = null;
                if (Model != null) {
                    // read model.set
                    ModelSet = Model.getSet();
                }
                updateLiveDataRegistration(4, ModelSet);

                if (ModelSet != null) {
                    // read model.set.getValue()
                    ModelSetValue = ModelSet.getValue();
                }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, the bit for the set image URL.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> ModelSetImageUrl = null;
                if (Model != null) {
                    // read model.setImageUrl
                    ModelSetImageUrl = Model.getSetImageUrl();
                }
                updateLiveDataRegistration(5, ModelSetImageUrl);

                if (ModelSetImageUrl != null) {
                    // read model.setImageUrl.getValue()
                    ModelSetImageUrlValue = ModelSetImageUrl.getValue();
                }
            }
        }
        // The view writes use the same masks as the reads above, so a view is written only when
        // its value was just read; locals that were skipped keep their null or false defaults and
        // are never written.
        if ((dirtyFlags & 0xc4L) != 0) {
            // Both calls take flags derived from one LiveData, negated for the multi-result
            // section, so the two sections always receive opposite values.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.gone(this.bottomSheetMulti, ModelSingleResultVisibilityBooleanFalse);
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.gone(this.bottomSheetSingle, ModelSingleResultVisibilityBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetSingleNumber, ModelNumberValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetSingleSet, ModelSetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // One title value feeds both the single-result title and the sheet title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetSingleTitle, ModelBottomSheetTitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetTitle, ModelBottomSheetTitleValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.imageCard, ModelCardImageUrlValue, false, (androidx.constraintlayout.widget.ConstraintLayout) null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.valvodex.tcghub_pokemon.binding.RecyclerViewBindings.adapter(this.ocrCardRecycler, ModelAdapter);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.setImage, ModelSetImageUrlValue, false, (androidx.constraintlayout.widget.ConstraintLayout) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
