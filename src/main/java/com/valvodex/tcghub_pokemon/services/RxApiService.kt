/*
 * Declares Retrofit endpoints returning RxJava Observables. Cards and sets can be fetched by id,
 * unfiltered, or filtered through a QueryMap, along with type lists. Prices, products and exchange
 * rates are fetched from a caller-supplied @Url. All other paths resolve against the Retrofit base
 * URL.
 */
package com.valvodex.tcghub_pokemon.services

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RxApiService {

    @GET("cards/{id}")
    fun getCard(@Path("id") id: String): Observable<CardModel>

    /**
     * The unfiltered call parses a bare list, while the filtered overload below expects a
     * CardResponse wrapper.
     */
    @GET("cards")
    fun getCards(): Observable<List<CardModel>>

    @GET("cards")
    fun getCards(@QueryMap filters: Map<String, String>): Observable<CardResponse>

    @GET("sets/{id}")
    fun getSet(@Path("id") id: String): Observable<CardSetModel>

    @GET("sets")
    fun getSets(): Observable<SetResponse>

    @GET("sets")
    fun getSets(@QueryMap filters: Map<String, String>): Observable<SetResponse>

    @GET("types")
    fun getTypes(): Observable<TypeResponse>

    @GET("supertypes")
    fun getSuperTypes(): Observable<SuperTypeResponse>

    @GET("subtypes")
    fun getSubTypes(): Observable<SubTypeResponse>

    @GET
    fun getCardPrices(@Url path: String): Observable<CardPriceResponse>

    @GET
    fun getProducts(@Url path: String): Observable<ProductsResponse>

    @GET
    fun getExRates(@Url path: String): Observable<ExRateModel>
}
