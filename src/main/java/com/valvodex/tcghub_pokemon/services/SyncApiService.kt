package com.valvodex.tcghub_pokemon.services

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Blocking twin of RxApiService: each Call is run with result(). Unlike the Rx version, the
 * unfiltered getCards returns the CardResponse wrapper.
 */
interface SyncApiService {

    @GET("cards/{id}")
    fun getCard(@Path("id") id: String): Call<CardModel>

    @GET("cards")
    fun getCards(): Call<CardResponse>

    @GET("cards")
    fun getCards(@QueryMap query: Map<String, String>): Call<CardResponse>

    @GET("sets/{id}")
    fun getSet(@Path("id") id: String): Call<CardSetModel>

    @GET("sets")
    fun getSets(): Call<SetResponse>

    @GET("sets")
    fun getSets(@QueryMap query: Map<String, String>): Call<SetResponse>

    @GET("types")
    fun getTypes(): Call<TypeResponse>

    @GET("supertypes")
    fun getSuperTypes(): Call<SuperTypeResponse>

    @GET("subtypes")
    fun getSubTypes(): Call<SubTypeResponse>

    /**
     * The three static files default to the same absolute URLs the Rx calls use.
     */
    @GET
    fun getCardPrices(@Url path: String = "https://sync-storage.example/prices/prices.json"): Call<CardPriceResponse>

    @GET
    fun getProducts(@Url path: String = "https://sync-storage.example/products/products.json"): Call<ProductsResponse>

    @GET
    fun getExRates(@Url path: String = "https://sync-storage.example/api/exrates.json"): Call<ExRateModel>
}
