/*
 * Binds a set-details layout to a SetDetailsViewModel: a set logo, a release date, two collection
 * totals, seven rarity rows and a clickable sealed-products section. The constructor takes the
 * views out of the inflated layout, attaches seven included rarity-count child bindings, and calls
 * invalidateAll so the first pass binds everything. Observable fields of the view model are
 * registered under local ids 0 to 17. A change notification on one of them sets the matching bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the observables whose bits are set, writes the values into views and child rows,
 * and then runs the children's own pending bindings.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvodex.tcghub_pokemon.R;

/**
 * Extends the layout's binding base type, which declares the shared view fields, value1 to value3
 * and mViewModel used here. It implements the callback listener interface so the click listener
 * built in the constructor can call back into this instance, which then forwards the click to the
 * view model.
 */
public class LayoutSetDetailsBindingImpl extends LayoutSetDetailsBinding implements com.valvodex.tcghub_pokemon.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which child layouts are included in this layout and which array slots
     * their bindings take, so the included rows come back as ready-made child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total number of slots in the bindings array that mapBindings fills. It has to
        // agree with the count passed in the public constructor and with the highest slot read in
        // the private one, which is 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // All seven includes sit inside the view in slot 5, rarityCountsLayout, and fill slots 7
        // to 13 with the same rarity-count layout. The constructor reads them back in that order:
        // common at 7, uncommon at 8, rare at 9, holo rare at 10, ultra rare at 11, secret rare at
        // 12 and promo at 13.
        sIncludes.setIncludes(5, 
            new String[] {"list_layout_rarity_count", "list_layout_rarity_count", "list_layout_rarity_count", "list_layout_rarity_count", "list_layout_rarity_count", "list_layout_rarity_count", "list_layout_rarity_count"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {com.valvodex.tcghub_pokemon.R.layout.list_layout_rarity_count, com.valvodex.tcghub_pokemon.R.layout.list_layout_rarity_count, com.valvodex.tcghub_pokemon.R.layout.list_layout_rarity_count, com.valvodex.tcghub_pokemon.R.layout.list_layout_rarity_count, com.valvodex.tcghub_pokemon.R.layout.list_layout_rarity_count, com.valvodex.tcghub_pokemon.R.layout.list_layout_rarity_count, com.valvodex.tcghub_pokemon.R.layout.list_layout_rarity_count});
        // Maps views that have an id but take no bound value to slots 14 to 25, so mapBindings
        // places them in the array and the private constructor can pass them to the base class
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 14);
        sViewsWithIds.put(R.id.title1, 15);
        sViewsWithIds.put(R.id.title2, 16);
        sViewsWithIds.put(R.id.title3, 17);
        sViewsWithIds.put(R.id.topLine, 18);
        sViewsWithIds.put(R.id.topHorizontalGuideline, 19);
        sViewsWithIds.put(R.id.section1Divider, 20);
        sViewsWithIds.put(R.id.bottomHorizontalGuideline, 21);
        sViewsWithIds.put(R.id.section2Divider, 22);
        sViewsWithIds.put(R.id.leftVerticalGuideline, 23);
        sViewsWithIds.put(R.id.rightVerticalGuideline, 24);
        // The cart icon lands in slot 25, the last slot of the array. It is the second view handed
        // to the base class constructor.
        sViewsWithIds.put(R.id.cart_icon, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows the set logo. It is written only when the view model is replaced or on a full rebind,
     * never on a field notification.
     */
    @NonNull
    private final android.widget.ImageView setLogoView;
    @NonNull
    private final android.widget.LinearLayout rarityCountsLayout;
    /**
     * The seven rarity rows are child bindings from the included layout. This class forwards
     * invalidation, the lifecycle owner and pending-binding checks to every one of them. It also
     * runs their bindings at the end of executeBindings, so a row's new value or visibility shows
     * up in the same pass.
     */
    @NonNull
    private final com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding commonRarityCount;
    @NonNull
    private final com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding uncommonRarityCount;
    @NonNull
    private final com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding rareRarityCount;
    @NonNull
    private final com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding holoRareRarityCount;
    @NonNull
    private final com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding ultraRareRarityCount;
    @NonNull
    private final com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding secretRareRarityCount;
    @NonNull
    private final com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding promoRarityCount;
    /**
     * Sealed-products section. Its visibility follows productsVisibility, and it carries the only
     * click listener this binding sets.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout sealedProductsLayout;
    /**
     * Built once in the constructor with this binding as its listener. It is attached to
     * sealedProductsLayout only during full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // bit 18 (0x40000L) requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and returns a 26-slot array filled
     * according to sIncludes and sViewsWithIds. The private constructor then unpacks that array by
     * slot index.
     */
    public LayoutSetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutSetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local field ids, 0 to 17, that this binding can register observers
        // under; it matches the cases in onFieldChange. The remaining arguments hand views from
        // fixed slots to the base class fields, so slot numbers here must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each included row is cast from its slot and registered with setContainedBinding, so it
        // is treated as a child of this binding.
        this.commonRarityCount = (com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding) bindings[7];
        setContainedBinding(this.commonRarityCount);
        this.holoRareRarityCount = (com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding) bindings[10];
        setContainedBinding(this.holoRareRarityCount);
        this.promoRarityCount = (com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding) bindings[13];
        setContainedBinding(this.promoRarityCount);
        this.rareRarityCount = (com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding) bindings[9];
        setContainedBinding(this.rareRarityCount);
        this.secretRareRarityCount = (com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding) bindings[12];
        setContainedBinding(this.secretRareRarityCount);
        this.ultraRareRarityCount = (com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding) bindings[11];
        setContainedBinding(this.ultraRareRarityCount);
        this.uncommonRarityCount = (com.valvodex.tcghub_pokemon.databinding.ListLayoutRarityCountBinding) bindings[8];
        setContainedBinding(this.uncommonRarityCount);
        // setTag(null) clears the tag that each captured view carried for lookup during
        // mapBindings. After construction these views carry no binding tag.
        this.rarityCountsLayout = (android.widget.LinearLayout) bindings[5];
        this.rarityCountsLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setLogoView = (android.widget.ImageView) bindings[1];
        this.setLogoView.setTag(null);
        this.sealedProductsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.sealedProductsLayout.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Source id 1 identifies this callback. _internalCallbackOnClick does not check the id,
        // because this is the only callback the binding creates.
        mCallback9 = new com.valvodex.tcghub_pokemon.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass. It has to come after every child and view field is
        // assigned, because invalidateAll calls invalidateAll on each child binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 18 instead of OR-ing it into the existing bits. Every mask tested in
        // executeBindings includes 0x40000, so this one bit makes every block run, including the
        // drawables and click listener, which depend on it alone.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Children are invalidated too, so their own views are fully rebound when executeBindings
        // later calls executeBindingsOn on them.
        commonRarityCount.invalidateAll();
        uncommonRarityCount.invalidateAll();
        rareRarityCount.invalidateAll();
        holoRareRarityCount.invalidateAll();
        ultraRareRarityCount.invalidateAll();
        secretRareRarityCount.invalidateAll();
        promoRarityCount.invalidateAll();
        // Schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are read under the same lock the writers use. Children are checked only
        // if this binding has no bits set, and the first child with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonRarityCount.hasPendingBindings()) {
            return true;
        }
        if (uncommonRarityCount.hasPendingBindings()) {
            return true;
        }
        if (rareRarityCount.hasPendingBindings()) {
            return true;
        }
        if (holoRareRarityCount.hasPendingBindings()) {
            return true;
        }
        if (ultraRareRarityCount.hasPendingBindings()) {
            return true;
        }
        if (secretRareRarityCount.hasPendingBindings()) {
            return true;
        }
        if (promoRarityCount.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all seven children have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 39 returns false, telling the caller this layout has no such variable;
        // the passed object is then ignored.
        boolean variableSet = true;
        // 39 is the binding id of the viewModel variable
        if (39 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 39.
            setViewModel((com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel ViewModel) {
        // Moves the observer on local id 15 from the previous view model to this one, so
        // whole-view-model notifications reach onChangeViewModel. Passing null only removes the
        // registration.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every mask in executeBindings except the bare 0x40000
            // one. Replacing the view model therefore re-reads every observable, re-registers each
            // under its local id, and refreshes the logo and release date.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner.
     * @param lifecycleOwner is a LifecycleOwner to add to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all seven children, so they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        commonRarityCount.setLifecycleOwner(lifecycleOwner);
        uncommonRarityCount.setLifecycleOwner(lifecycleOwner);
        rareRarityCount.setLifecycleOwner(lifecycleOwner);
        holoRareRarityCount.setLifecycleOwner(lifecycleOwner);
        ultraRareRarityCount.setLifecycleOwner(lifecycleOwner);
        secretRareRarityCount.setLifecycleOwner(lifecycleOwner);
        promoRarityCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id used in updateRegistration, so the ids here must stay in step
        // with those in executeBindings. Each handler sets bit 1 << localFieldId. For example, id
        // 2 (rareCount) sets 0x4, which later matches mask 0x48004 and updates only the rare row's
        // value. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUltraRareVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPromoCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRareCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProductsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHoloRareCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPromoVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSecretRareCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUncommonCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUltraRareCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCommonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelUncommonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelHoloRareVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelCommonCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelTotalCollected((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTotalCollectedPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModel((com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelRareVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelSecretRareVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers below follow one pattern. Only a notification with fieldId 0 sets the bit and
     * returns true, which lets the base class schedule a rebind. Any other fieldId is ignored and
     * returns false, leaving the views as they are.
     */
    private boolean onChangeViewModelUltraRareVisibility(androidx.databinding.ObservableBoolean ViewModelUltraRareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 maps to bit 0x2, so a promo count change later matches mask 0x48002 and only the promo
     * row's value is rewritten.
     */
    private boolean onChangeViewModelPromoCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPromoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRareCount(androidx.databinding.ObservableField<java.lang.String> ViewModelRareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 maps to bit 0x8, the only bit besides 0x8000 and 0x40000 that reaches the
     * sealed-products visibility block.
     */
    private boolean onChangeViewModelProductsVisibility(androidx.databinding.ObservableBoolean ViewModelProductsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoloRareCount(androidx.databinding.ObservableField<java.lang.String> ViewModelHoloRareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoVisibility(androidx.databinding.ObservableBoolean ViewModelPromoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecretRareCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSecretRareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUncommonCount(androidx.databinding.ObservableField<java.lang.String> ViewModelUncommonCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUltraRareCount(androidx.databinding.ObservableField<java.lang.String> ViewModelUltraRareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonVisibility(androidx.databinding.ObservableBoolean ViewModelCommonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUncommonVisibility(androidx.databinding.ObservableBoolean ViewModelUncommonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoloRareVisibility(androidx.databinding.ObservableBoolean ViewModelHoloRareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommonCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCollected(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCollectedPercentage(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCollectedPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Id 14 sets 0x4000. A new percentage string gives dirty bits 0x4000, which
                    // matches 0x4c000 so value2 is rewritten, while 0x4a000, used for value1, does
                    // not match.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 covers the view model object itself. A whole-object notification sets 0x8000 and
     * re-reads every observable, as setViewModel does, but without moving the id-15 registration.
     */
    private boolean onChangeViewModel(com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 16 and 17 use bits 0x10000 and 0x20000. That is why their masks are 0x58000 and 0x68000,
     * not the 0x480xx form used for ids 0 to 14.
     */
    private boolean onChangeViewModelRareVisibility(androidx.databinding.ObservableBoolean ViewModelRareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecretRareVisibility(androidx.databinding.ObservableBoolean ViewModelSecretRareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock before anything is read. A notification that
        // arrives during binding then sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false. When viewModel is null they stay that way, so views
        // receive null text, null visibility objects, a null logo URL and false for products.
        java.lang.String viewModelPromoCountGet = null;
        androidx.databinding.ObservableBoolean viewModelUltraRareVisibility = null;
        java.lang.String viewModelRareCountGet = null;
        boolean viewModelProductsVisibilityGet = false;
        java.lang.String viewModelHoloRareCountGet = null;
        androidx.databinding.ObservableBoolean viewModelPromoVisibility = null;
        java.lang.String viewModelSecretRareCountGet = null;
        java.lang.String viewModelUncommonCountGet = null;
        java.lang.String viewModelUltraRareCountGet = null;
        androidx.databinding.ObservableBoolean viewModelCommonVisibility = null;
        java.lang.String viewModelTotalCollectedGet = null;
        androidx.databinding.ObservableBoolean viewModelRareVisibility = null;
        androidx.databinding.ObservableBoolean viewModelUncommonVisibility = null;
        java.lang.String viewModelSetLogoGet = null;
        java.lang.String viewModelCommonCountGet = null;
        java.lang.String viewModelTotalCollectedPercentageGet = null;
        com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPromoCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRareCount = null;
        androidx.databinding.ObservableBoolean viewModelProductsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHoloRareCount = null;
        androidx.databinding.ObservableBoolean viewModelHoloRareVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecretRareCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUncommonCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUltraRareCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommonCount = null;
        java.lang.String viewModelSetReleaseDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCollected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCollectedPercentage = null;
        androidx.databinding.ObservableBoolean viewModelSecretRareVisibility = null;

        // 0x7ffff covers bits 0 to 18, so the reading phase is skipped only when no bit at all is
        // set.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each block tests the bit of its own field together with 0x8000 (view model replaced)
            // and 0x40000 (full rebind). Here 0x48001 = 0x40000 | 0x8000 | 0x1.
            if ((dirtyFlags & 0x48001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ultraRareVisibility
                        viewModelUltraRareVisibility = viewModel.getUltraRareVisibility();
                    }
                    // Re-registers local id 0 on the current observable and drops the listener on
                    // any previous one. With a null observable the registration is simply removed.
                    updateRegistration(0, viewModelUltraRareVisibility);


                    // The result of get() is not kept. The ObservableBoolean object itself is what
                    // the ultra-rare row's setVisibility receives later.
                    if (viewModelUltraRareVisibility != null) {
                        // read viewModel.ultraRareVisibility.get()
                        viewModelUltraRareVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x48002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promoCount
                        viewModelPromoCount = viewModel.getPromoCount();
                    }
                    updateRegistration(1, viewModelPromoCount);


                    // A null observable leaves the string null, and setValue then receives null
                    // for this row.
                    if (viewModelPromoCount != null) {
                        // read viewModel.promoCount.get()
                        viewModelPromoCountGet = viewModelPromoCount.get();
                    }
            }
            if ((dirtyFlags & 0x48004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rareCount
                        viewModelRareCount = viewModel.getRareCount();
                    }
                    updateRegistration(2, viewModelRareCount);


                    if (viewModelRareCount != null) {
                        // read viewModel.rareCount.get()
                        viewModelRareCountGet = viewModelRareCount.get();
                    }
            }
            if ((dirtyFlags & 0x48008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productsVisibility
                        viewModelProductsVisibility = viewModel.getProductsVisibility();
                    }
                    updateRegistration(3, viewModelProductsVisibility);


                    // This visibility field is unwrapped to a boolean, which stays false when the
                    // observable or the view model is null.
                    if (viewModelProductsVisibility != null) {
                        // read viewModel.productsVisibility.get()
                        viewModelProductsVisibilityGet = viewModelProductsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x48010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holoRareCount
                        viewModelHoloRareCount = viewModel.getHoloRareCount();
                    }
                    updateRegistration(4, viewModelHoloRareCount);


                    if (viewModelHoloRareCount != null) {
                        // read viewModel.holoRareCount.get()
                        viewModelHoloRareCountGet = viewModelHoloRareCount.get();
                    }
            }
            if ((dirtyFlags & 0x48020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promoVisibility
                        viewModelPromoVisibility = viewModel.getPromoVisibility();
                    }
                    updateRegistration(5, viewModelPromoVisibility);


                    if (viewModelPromoVisibility != null) {
                        // read viewModel.promoVisibility.get()
                        viewModelPromoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x48040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secretRareCount
                        viewModelSecretRareCount = viewModel.getSecretRareCount();
                    }
                    updateRegistration(6, viewModelSecretRareCount);


                    if (viewModelSecretRareCount != null) {
                        // read viewModel.secretRareCount.get()
                        viewModelSecretRareCountGet = viewModelSecretRareCount.get();
                    }
            }
            if ((dirtyFlags & 0x48080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uncommonCount
                        viewModelUncommonCount = viewModel.getUncommonCount();
                    }
                    updateRegistration(7, viewModelUncommonCount);


                    if (viewModelUncommonCount != null) {
                        // read viewModel.uncommonCount.get()
                        viewModelUncommonCountGet = viewModelUncommonCount.get();
                    }
            }
            if ((dirtyFlags & 0x48100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ultraRareCount
                        viewModelUltraRareCount = viewModel.getUltraRareCount();
                    }
                    updateRegistration(8, viewModelUltraRareCount);


                    if (viewModelUltraRareCount != null) {
                        // read viewModel.ultraRareCount.get()
                        viewModelUltraRareCountGet = viewModelUltraRareCount.get();
                    }
            }
            if ((dirtyFlags & 0x48200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonVisibility
                        viewModelCommonVisibility = viewModel.getCommonVisibility();
                    }
                    updateRegistration(9, viewModelCommonVisibility);


                    if (viewModelCommonVisibility != null) {
                        // read viewModel.commonVisibility.get()
                        viewModelCommonVisibility.get();
                    }
            }
            // Release date and logo are plain getters with no registration. They refresh only when
            // the view model is replaced (0x8000) or on a full rebind, never on a field
            // notification.
            if ((dirtyFlags & 0x48000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setReleaseDate
                        viewModelSetReleaseDate = viewModel.getSetReleaseDate();
                        // read viewModel.setLogo
                        viewModelSetLogoGet = viewModel.getSetLogo();
                    }
            }
            if ((dirtyFlags & 0x48400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uncommonVisibility
                        viewModelUncommonVisibility = viewModel.getUncommonVisibility();
                    }
                    updateRegistration(10, viewModelUncommonVisibility);


                    if (viewModelUncommonVisibility != null) {
                        // read viewModel.uncommonVisibility.get()
                        viewModelUncommonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x48800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holoRareVisibility
                        viewModelHoloRareVisibility = viewModel.getHoloRareVisibility();
                    }
                    updateRegistration(11, viewModelHoloRareVisibility);


                    if (viewModelHoloRareVisibility != null) {
                        // read viewModel.holoRareVisibility.get()
                        viewModelHoloRareVisibility.get();
                    }
            }
            // Common count uses bit 0x1000 (local id 12). The totals below use 0x2000 and 0x4000,
            // for ids 13 and 14.
            if ((dirtyFlags & 0x49000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonCount
                        viewModelCommonCount = viewModel.getCommonCount();
                    }
                    updateRegistration(12, viewModelCommonCount);


                    if (viewModelCommonCount != null) {
                        // read viewModel.commonCount.get()
                        viewModelCommonCountGet = viewModelCommonCount.get();
                    }
            }
            if ((dirtyFlags & 0x4a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCollected
                        viewModelTotalCollected = viewModel.getTotalCollected();
                    }
                    updateRegistration(13, viewModelTotalCollected);


                    if (viewModelTotalCollected != null) {
                        // read viewModel.totalCollected.get()
                        viewModelTotalCollectedGet = viewModelTotalCollected.get();
                    }
            }
            if ((dirtyFlags & 0x4c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCollectedPercentage
                        viewModelTotalCollectedPercentage = viewModel.getTotalCollectedPercentage();
                    }
                    updateRegistration(14, viewModelTotalCollectedPercentage);


                    if (viewModelTotalCollectedPercentage != null) {
                        // read viewModel.totalCollectedPercentage.get()
                        viewModelTotalCollectedPercentageGet = viewModelTotalCollectedPercentage.get();
                    }
            }
            if ((dirtyFlags & 0x58000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rareVisibility
                        viewModelRareVisibility = viewModel.getRareVisibility();
                    }
                    updateRegistration(16, viewModelRareVisibility);


                    if (viewModelRareVisibility != null) {
                        // read viewModel.rareVisibility.get()
                        viewModelRareVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secretRareVisibility
                        viewModelSecretRareVisibility = viewModel.getSecretRareVisibility();
                    }
                    updateRegistration(17, viewModelSecretRareVisibility);


                    if (viewModelSecretRareVisibility != null) {
                        // read viewModel.secretRareVisibility.get()
                        viewModelSecretRareVisibility.get();
                    }
            }
        }
        // Logo and release date are written together because both were read under the same 0x48000
        // condition.
        if ((dirtyFlags & 0x48000L) != 0) {

            // With a null view model, a null URL reaches the image adapter.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.coilImageUrl(this.setLogoView, viewModelSetLogoGet, false, (androidx.constraintlayout.widget.ConstraintLayout) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, viewModelSetReleaseDate);
        }
        // Bit 18 comes only from invalidateAll or the initial -1 value; no field handler sets it.
        // So the rarity icons and the click listener are set on full rebinds and left alone
        // otherwise.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Each drawable is loaded through the root view's resources and passed to its child
            // row through setImage.
            this.commonRarityCount.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_rarity_common));
            this.uncommonRarityCount.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_rarity_uncommon));
            this.rareRarityCount.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_rarity_rare));
            this.holoRareRarityCount.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_rarity_holo_rare));
            this.ultraRareRarityCount.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_rarity_ultra_rare));
            this.secretRareRarityCount.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_rarity_secret_rare));
            this.promoRarityCount.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_rarity_promo));
            this.sealedProductsLayout.setOnClickListener(mCallback9);
        }
        // Each setter below uses the same mask that guarded the read of its value. A row is
        // touched only when its own field, the view model, or a full rebind is dirty.
        if ((dirtyFlags & 0x49000L) != 0) {

            this.commonRarityCount.setValue(viewModelCommonCountGet);
        }
        if ((dirtyFlags & 0x48200L) != 0) {

            // The child row receives the ObservableBoolean object, not its current value.
            this.commonRarityCount.setVisibility(viewModelCommonVisibility);
        }
        if ((dirtyFlags & 0x48080L) != 0) {

            this.uncommonRarityCount.setValue(viewModelUncommonCountGet);
        }
        if ((dirtyFlags & 0x48400L) != 0) {

            this.uncommonRarityCount.setVisibility(viewModelUncommonVisibility);
        }
        if ((dirtyFlags & 0x48004L) != 0) {

            this.rareRarityCount.setValue(viewModelRareCountGet);
        }
        if ((dirtyFlags & 0x58000L) != 0) {

            this.rareRarityCount.setVisibility(viewModelRareVisibility);
        }
        if ((dirtyFlags & 0x48010L) != 0) {

            this.holoRareRarityCount.setValue(viewModelHoloRareCountGet);
        }
        if ((dirtyFlags & 0x48800L) != 0) {

            this.holoRareRarityCount.setVisibility(viewModelHoloRareVisibility);
        }
        if ((dirtyFlags & 0x48100L) != 0) {

            this.ultraRareRarityCount.setValue(viewModelUltraRareCountGet);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            this.ultraRareRarityCount.setVisibility(viewModelUltraRareVisibility);
        }
        if ((dirtyFlags & 0x48040L) != 0) {

            this.secretRareRarityCount.setValue(viewModelSecretRareCountGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            this.secretRareRarityCount.setVisibility(viewModelSecretRareVisibility);
        }
        if ((dirtyFlags & 0x48002L) != 0) {

            this.promoRarityCount.setValue(viewModelPromoCountGet);
        }
        if ((dirtyFlags & 0x48020L) != 0) {

            this.promoRarityCount.setVisibility(viewModelPromoVisibility);
        }
        if ((dirtyFlags & 0x48008L) != 0) {

            // Products visibility goes through BindingAdaptersKt.setVisibility with the unwrapped
            // boolean, false if nothing was read.
            com.valvodex.tcghub_pokemon.utilities.BindingAdaptersKt.setVisibility(this.sealedProductsLayout, viewModelProductsVisibilityGet);
        }
        if ((dirtyFlags & 0x4a000L) != 0) {

            // value1 shows the total collected string, and value2 below shows the percentage. Each
            // is refreshed by its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, viewModelTotalCollectedGet);
        }
        if ((dirtyFlags & 0x4c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, viewModelTotalCollectedPercentageGet);
        }
        // Children run their pending bindings after the setters above, so values pushed in this
        // pass are applied in this same pass.
        executeBindingsOn(commonRarityCount);
        executeBindingsOn(uncommonRarityCount);
        executeBindingsOn(rareRarityCount);
        executeBindingsOn(holoRareRarityCount);
        executeBindingsOn(ultraRareRarityCount);
        executeBindingsOn(secretRareRarityCount);
        executeBindingsOn(promoRarityCount);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSealedProductsClick();
        }
    }
}
