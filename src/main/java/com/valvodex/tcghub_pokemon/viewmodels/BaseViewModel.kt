package com.valvodex.tcghub_pokemon.viewmodels

import androidx.databinding.BaseObservable
import com.valvodex.tcghub_pokemon.data.RealmDatabase
import com.valvodex.tcghub_pokemon.di.App

open class BaseViewModel : BaseObservable() {
    /**
     * Every view model takes the shared database from the App singleton when it is constructed.
     */
    var database: RealmDatabase = App.get().realmDatabase()

    /**
     * Lifecycle hooks: the owning fragment calls setUp when it binds the view model and tearDown
     * when its view goes.
     */
    open fun setUp() {}

    open fun tearDown() {}
}
