/*
 * Holds typed references to the image and set-name views of the coming-soon list item and to its
 * two bound variables, a title string and a coming-soon view model. It also offers the ways to get
 * an instance for the list_layout_comingsoon layout. Callers set the data through setTitle and
 * setViewModel, which a subclass implements and which drive the views; the getters return only the
 * last stored values.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.viewmodels.ComingSoonViewModel;

public abstract class ListLayoutComingsoonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView setName;

    /**
     * Holds the title last given to setTitle; null until then.
     */
    @Bindable
    protected String mTitle;

    /**
     * Holds the view model last given to setViewModel; null until then.
     */
    @Bindable
    protected ComingSoonViewModel mViewModel;

    /**
     * The two views are taken from the already inflated layout and never change. The local field
     * count sizes the base class's table of observed objects.
     */
    protected ListLayoutComingsoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView setName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.setName = setName;
    }

    /**
     * Left to the implementing subclass, which decides how the title reaches the views.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setViewModel(@Nullable ComingSoonViewModel viewModel);

    @Nullable
    public ComingSoonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component; attachToParent decides whether the root is
     * added to parent.
     */
    @NonNull
    public static ListLayoutComingsoonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through unchanged, together with the fixed layout id, to the base
     * inflation.
     */
    @Deprecated
    @NonNull
    public static ListLayoutComingsoonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ListLayoutComingsoonBinding>inflateInternal(
            inflater, R.layout.list_layout_comingsoon, parent, attachToParent, component
        );
    }

    @NonNull
    public static ListLayoutComingsoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates detached with no parent, so the caller must add the root to a container.
     */
    @Deprecated
    @NonNull
    public static ListLayoutComingsoonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListLayoutComingsoonBinding>inflateInternal(
            inflater, R.layout.list_layout_comingsoon, null, false, component
        );
    }

    @NonNull
    public static ListLayoutComingsoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result, so view must be the root of a list_layout_comingsoon layout.
     */
    @Deprecated
    @NonNull
    public static ListLayoutComingsoonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListLayoutComingsoonBinding)bind(component, view, R.layout.list_layout_comingsoon);
    }
}
