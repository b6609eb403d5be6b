package com.valvodex.tcghub_pokemon.api

import android.content.Context

import com.valvodex.tcghub_pokemon.managers.CollectionObject

import io.reactivex.Completable

import com.valvodex.tcghub_pokemon.constants.ServerSetting
import javax.inject.Inject
import okhttp3.OkHttpClient
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Calls the Firebase functions through FirebaseRestImpl. The context is what the component injects;
 * the calls do not need it.
 */
@Singleton
class RestApi @Inject constructor(context: Context) {

    companion object {
        const val FUNCTIONS_URL = "https://functions.example/"
    }

    private val firebaseService: FirebaseRestImpl = Retrofit.Builder()
        .baseUrl(FUNCTIONS_URL)
        .client(OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(FirebaseRestImpl::class.java)

    /**
     * Posts the collection count and the pending per-card deltas; completes on any 2xx answer.
     */
    fun firebase_storeCollection(collection: CollectionObject): Completable =
        firebaseService.storeCollection(collection)
}
