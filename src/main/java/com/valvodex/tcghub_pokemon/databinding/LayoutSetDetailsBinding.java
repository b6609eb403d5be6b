/*
 * Holds typed references to the views of the layout_set_details layout and the SetDetailsViewModel
 * bound to it, so callers reach each view through a final field instead of looking it up by id.
 * The static inflate methods build the view tree from R.layout.layout_set_details and return its
 * binding. The bind methods attach a binding to a view tree that already exists. A concrete
 * subclass supplies setViewModel, and getViewModel only reads back the field that subclass stores.
 */
package com.valvodex.tcghub_pokemon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvodex.tcghub_pokemon.R;
import com.valvodex.tcghub_pokemon.viewmodels.SetDetailsViewModel;

public abstract class LayoutSetDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomHorizontalGuideline;

    @NonNull
    public final AppCompatImageView cartIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline leftVerticalGuideline;

    @NonNull
    public final Guideline rightVerticalGuideline;

    @NonNull
    public final View section1Divider;

    @NonNull
    public final View section2Divider;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final Guideline topHorizontalGuideline;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView value3;

    @Bindable
    protected SetDetailsViewModel mViewModel;

    /**
     * Every view argument is stored as given, and the fields are final, so a binding keeps
     * pointing at the same views for its whole life; _localFieldCount goes to ViewDataBinding,
     * which uses it to size its table of observed fields.
     */
    protected LayoutSetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline bottomHorizontalGuideline, AppCompatImageView cartIcon, ConstraintLayout contentLayout,
        Guideline leftVerticalGuideline, Guideline rightVerticalGuideline, View section1Divider,
        View section2Divider, TextView title1, TextView title2, TextView title3,
        Guideline topHorizontalGuideline, View topLine, TextView value1, TextView value2,
        TextView value3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomHorizontalGuideline = bottomHorizontalGuideline;
        this.cartIcon = cartIcon;
        this.contentLayout = contentLayout;
        this.leftVerticalGuideline = leftVerticalGuideline;
        this.rightVerticalGuideline = rightVerticalGuideline;
        this.section1Divider = section1Divider;
        this.section2Divider = section2Divider;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.topHorizontalGuideline = topHorizontalGuideline;
        this.topLine = topLine;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    public abstract void setViewModel(@Nullable SetDetailsViewModel viewModel);

    @Nullable
    public SetDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutSetDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil; root, when given,
        // supplies layout params, and with attachToRoot true the inflated tree is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSetDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing an explicit component lets a caller choose the DataBindingComponent instead of
        // the default one.
        return ViewDataBinding.<LayoutSetDetailsBinding>inflateInternal(inflater, R.layout.layout_set_details, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller decides where the
        // returned root view is placed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSetDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutSetDetailsBinding>inflateInternal(inflater, R.layout.layout_set_details, null, false, component);
    }

    public static LayoutSetDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for layout_set_details is of this class, so view is
        // expected to be the root of a tree inflated from that layout.
        return (LayoutSetDetailsBinding)bind(component, view, R.layout.layout_set_details);
    }
}
