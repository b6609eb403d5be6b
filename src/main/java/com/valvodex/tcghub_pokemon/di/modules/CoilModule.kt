/*
 * Builds a single Coil ImageLoader for the component that logs through DebugLogger and loads
 * images with the OkHttp client from ServerSetting.imageClient.
 */
package com.valvodex.tcghub_pokemon.di.modules

import android.content.Context

import coil.ImageLoader
import coil.util.DebugLogger

import com.valvodex.tcghub_pokemon.constants.ServerSetting

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Coil image loader library
 */
@Module(includes = [ContextModule::class])
class CoilModule {
    @Provides
    @Singleton
    fun imageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .logger(DebugLogger())
            .okHttpClient { ServerSetting.imageClient(context) }
            .build()
    }
}
