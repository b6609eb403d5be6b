/*
 * Declares one Retrofit POST endpoint that uploads a collection object; the Completable reports
 * only success or failure, with no response value.
 */
package com.valvodex.tcghub_pokemon.api

import com.valvodex.tcghub_pokemon.managers.CollectionObject
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit implementation to communicate with Firebase functions
 */
interface FirebaseRestImpl {

    @POST("store_collection")
    fun storeCollection(@Body collectionObject: CollectionObject): Completable
}
