/*
 * Holds the Context given to the component and exposes it as Context, BaseActivity and
 * FragmentActivity bindings. None of these is scoped, so each request reads the current field.
 */
package com.valvodex.tcghub_pokemon.di.modules

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.valvodex.tcghub_pokemon.views.activities.BaseActivity

import dagger.Module
import dagger.Provides

/**
 * Provides the context given to the component, and the activity behind it
 */
@Module
class ContextModule(var context: Context) {

    @Provides
    fun context(): Context = context

    @Provides
    fun activity(): BaseActivity {
        // If the module was built with a context that is not an activity, asking for this binding
        // throws IllegalArgumentException; the explicit cast is needed because context is a var,
        // which prevents a smart cast.
        require(context is BaseActivity) { "Invalid ContextModule created. Activity context required." }
        return context as BaseActivity
    }

    @Provides
    fun fragmentActivity(): FragmentActivity {
        require(context is FragmentActivity) { "Invalid ContextModule created. FragmentActivity context required." }
        return context as FragmentActivity
    }
}
