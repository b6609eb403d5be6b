/*
 * Holds one Fragment and offers it to the dependency graph both as a plain Fragment and, when it
 * extends BaseFragment, as a BaseFragment.
 */
package com.valvodex.tcghub_pokemon.di.modules;

import androidx.fragment.app.Fragment;

import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    /**
     * Fixed at construction, and both provider methods read this same instance.
     */
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Fragment fragment() {
        return fragment;
    }

    @Provides
    public BaseFragment baseFragment() {
        // A fragment that is not a BaseFragment, including null, falls through to the exception.
        // So a module built with a plain Fragment fails only when a BaseFragment is requested.
        if(fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }

        throw new IllegalArgumentException("Invalid FragmentModule created. BaseFragment required.");
    }
}
