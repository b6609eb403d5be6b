package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.data.classes.Card;
import com.valvodex.tcghub_pokemon.data.local.Variant;
import com.valvodex.tcghub_pokemon.viewmodels.CollectionEntryViewModel;

/**
 * Provides access to all views in the collection stamp layout.
 * Bound through {@link #bind(View)}, {@link #inflate(LayoutInflater)}
 * and {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 */
public abstract class LayoutCollectionStampBinding extends ViewDataBinding {
    @NonNull
    public final ImageView collectionImage;
    @NonNull
    public final TextView collectionTitle;
    @NonNull
    public final Guideline guide;
    /**
     * View model bound to this layout
     */
    @Bindable
    protected CollectionEntryViewModel mViewModel;
    /**
     * Variant bound to this layout
     */
    @Bindable
    protected Variant mVariant;
    /**
     * Card bound to this layout
     */
    @Bindable
    protected Card mCard;

    /**
     * Protected constructor provided by data-binding, creates reference to the root view
     * @param _bindingComponent binding component
     * @param _root root view
     * @param _localFieldCount number of observed local fields
     * @param collectionImage see member fields for collectionImage description
     * @param collectionTitle see member fields for collectionTitle description
     * @param guide see member fields for guide description
     * @see #inflate(LayoutInflater)
     */
    protected LayoutCollectionStampBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView collectionImage, TextView collectionTitle,
        Guideline guide) {
        // Keeps the three views in public fields. The card, variant and view model start null
        // until their setters run.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionImage = collectionImage;
        this.collectionTitle = collectionTitle;
        this.guide = guide;
    }

    /**
     * Implemented by the concrete binding. getViewModel returns whatever was last stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable CollectionEntryViewModel viewModel);

    @Nullable
    public Variant getVariant() {
        // Null until a variant has been set.
        return mVariant;
    }

    public abstract void setCard(@Nullable Card card);

    public abstract void setVariant(@Nullable Variant variant);

    @Nullable
    public Card getCard() {
        // Null until a card has been set.
        return mCard;
    }

    @Nullable
    public CollectionEntryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCollectionStampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view and binds it
     * @param inflater layout inflater used to inflate view
     * @param root parent view
     * @param attachToRoot whether the new view is attached to the parent
     * @return new instance of this binding
     * {@link #bind(View)} should be used if you need a {@link LayoutCollectionStampBinding} for
     * an already inflated view
     * @see #inflate(LayoutInflater)
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static LayoutCollectionStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_collection_stamp. The cast relies on that layout producing a
        // LayoutCollectionStampBinding.
        return (LayoutCollectionStampBinding)ViewDataBinding.<LayoutCollectionStampBinding>inflateInternal(inflater, com.valvodex.tcghub_pokemon.R.layout.layout_collection_stamp, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCollectionStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view without a parent and binds it
     * @param inflater layout inflater used to inflate view
     * @return new instance of this binding
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} should be used if you need to attach to
     * a parent view.
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static LayoutCollectionStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // No parent is given, so layout_ attributes on the root view are not applied until the
        // view is attached elsewhere.
        return (LayoutCollectionStampBinding)ViewDataBinding.<LayoutCollectionStampBinding>inflateInternal(inflater, com.valvodex.tcghub_pokemon.R.layout.layout_collection_stamp, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout
     * @param view root view of the layout
     * @return an instance of this binding with member fields bound to the provided view
     * @see #inflate(LayoutInflater, ViewGroup, boolean) for use when inflating layout
     */
    public static LayoutCollectionStampBinding bind(@NonNull View view) {
        // Same as bind(view, component) with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static LayoutCollectionStampBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_collection_stamp layout for this cast to hold.
        return (LayoutCollectionStampBinding)bind(component, view, com.valvodex.tcghub_pokemon.R.layout.layout_collection_stamp);
    }
}
