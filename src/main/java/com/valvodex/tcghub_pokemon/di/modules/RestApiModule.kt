/*
 * Supplies one RestApi per component, built from the Context in ContextModule; @Singleton makes
 * later requests reuse that first instance.
 */
package com.valvodex.tcghub_pokemon.di.modules

import android.content.Context

import com.valvodex.tcghub_pokemon.api.RestApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the REST API
 */
@Module(includes = [ContextModule::class])
class RestApiModule {

    @Provides
    @Singleton
    fun restApi(context: Context): RestApi {
        return RestApi(context)
    }
}
