/*
 * Declares the view references and bindable variables for the extended collection stamp layout,
 * which adds a count label, add and minus buttons and a second guideline to the basic stamp. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id and cast the result to this type. The overloads that take no component pass
 * the default DataBindingComponent. The concrete setters live in a subclass, which must write the
 * protected variables so that the getters here reflect them.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.valvodex.tcghub_pokemon.R;

/**
 * Base binding for layout_collection_stamp_extended. The generated Impl class
 * implements the abstract setters and the binding logic.
 */
public abstract class LayoutCollectionStampExtendedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addButton;
    @NonNull
    public final android.widget.TextView collectionCount;
    @NonNull
    public final android.widget.ImageView collectionImage;
    @NonNull
    public final android.widget.TextView collectionTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide2;
    @NonNull
    public final android.widget.ImageView minusButton;
    // variables
    @Bindable
    protected com.valvodex.tcghub_pokemon.data.local.Variant mVariant;
    @Bindable
    protected com.valvodex.tcghub_pokemon.data.classes.Card mCard;
    @Bindable
    protected com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel mViewModel;

    /**
     * Each view reference is assigned once here and never reassigned; _localFieldCount sets how
     * many observable slots the subclass may register.
     */
    protected LayoutCollectionStampExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addButton
        , android.widget.TextView collectionCount
        , android.widget.ImageView collectionImage
        , android.widget.TextView collectionTitle
        , androidx.constraintlayout.widget.Guideline guide
        , androidx.constraintlayout.widget.Guideline guide2
        , android.widget.ImageView minusButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.collectionCount = collectionCount;
        this.collectionImage = collectionImage;
        this.collectionTitle = collectionTitle;
        this.guide = guide;
        this.guide2 = guide2;
        this.minusButton = minusButton;
    }
    /**
     * This setter is abstract so the subclass can record a dirty bit and request a rebind;
     * getVariant just returns whatever was last stored in mVariant.
     */
    public abstract void setVariant(@Nullable com.valvodex.tcghub_pokemon.data.local.Variant Variant);
    @Nullable
    public com.valvodex.tcghub_pokemon.data.local.Variant getVariant() {
        return mVariant;
    }
    public abstract void setCard(@Nullable com.valvodex.tcghub_pokemon.data.classes.Card Card);
    @Nullable
    public com.valvodex.tcghub_pokemon.data.classes.Card getCard() {
        return mCard;
    }
    public abstract void setViewModel(@Nullable com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel ViewModel);
    @Nullable
    public com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutCollectionStampExtendedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root as its child; root may be
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutCollectionStampExtendedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing this layout's resource id is what makes the cast valid. The component is typed
        // as Object here.
        return (LayoutCollectionStampExtendedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_collection_stamp_extended, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCollectionStampExtendedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutCollectionStampExtendedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (LayoutCollectionStampExtendedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_collection_stamp_extended, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutCollectionStampExtendedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutCollectionStampExtendedBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast succeeds only if that view comes from
        // this layout.
        return (LayoutCollectionStampExtendedBinding)bind(bindingComponent, view, R.layout.layout_collection_stamp_extended);
    }
}
