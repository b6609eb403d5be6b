/*
 * Declares the two message views and the two string variables of the empty-state layout. Static
 * factories inflate or bind that layout through ViewDataBinding and cast the result to this type.
 * mText and mTextSearch are written only by the subclass's setters, and the getters here simply
 * return them. The overloads that take no component pass the default DataBindingComponent.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.valvodex.tcghub_pokemon.R;

/**
 * Base binding for layout_empty_view. The generated Impl class implements the
 * abstract setters and the binding logic.
 */
public abstract class LayoutEmptyViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView noItems;
    @NonNull
    public final android.widget.TextView noItemsMatchSearch;
    // variables
    @Bindable
    protected String mText;
    @Bindable
    protected String mTextSearch;

    /**
     * Both TextViews are fixed at construction, and _localFieldCount is passed through to the base
     * class unchanged.
     */
    protected LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noItems
        , android.widget.TextView noItemsMatchSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noItems = noItems;
        this.noItemsMatchSearch = noItemsMatchSearch;
    }
    /**
     * This setter is abstract so that setting text can mark the binding dirty; in the subclass,
     * noItems shows mText and noItemsMatchSearch shows mTextSearch.
     */
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    public abstract void setTextSearch(@Nullable String TextSearch);
    @Nullable
    public String getTextSearch() {
        return mTextSearch;
    }
    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing this layout's resource id is what makes the cast valid.
        return (LayoutEmptyViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static LayoutEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return (LayoutEmptyViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_view, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from this layout.
        return (LayoutEmptyViewBinding)bind(bindingComponent, view, R.layout.layout_empty_view);
    }
}
