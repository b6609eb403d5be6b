/*
 * Builds one HTTP client and two Retrofit service proxies, one for blocking calls and one
 * returning RxJava Observables. It hands out small request objects for cards, sets, prices, types,
 * supertypes, subtypes, exchange rates and products. Each request object is an inner class that
 * reads the current syncService or rxService field at call time, so after addSetHeader swaps those
 * fields, later calls go through the rebuilt client. Blocking methods unwrap the call with the
 * result extension; both forms map raw models through ModelMapper or an enum's find. Every request
 * carries a lastSyncDate header read from shared preferences.
 */
package com.valvodex.tcghub_pokemon.constants

import android.content.Context

import com.valvodex.tcghub_pokemon.data.classes.Card
import com.valvodex.tcghub_pokemon.data.classes.CardPrice
import com.valvodex.tcghub_pokemon.data.classes.Product
import com.valvodex.tcghub_pokemon.data.classes.Set
import com.valvodex.tcghub_pokemon.data.classes.SubType
import com.valvodex.tcghub_pokemon.data.classes.SuperType
import com.valvodex.tcghub_pokemon.data.classes.Type
import com.valvodex.tcghub_pokemon.extensions.result
import com.valvodex.tcghub_pokemon.services.CardQueryBuilder
import com.valvodex.tcghub_pokemon.services.CardSetQueryBuilder
import com.valvodex.tcghub_pokemon.services.ExRateModel
import com.valvodex.tcghub_pokemon.services.ModelMapper
import com.valvodex.tcghub_pokemon.services.QueryRequest
import com.valvodex.tcghub_pokemon.services.Request
import com.valvodex.tcghub_pokemon.services.RxApiService
import com.valvodex.tcghub_pokemon.services.SingleRequest
import com.valvodex.tcghub_pokemon.services.SubTypeEnum
import com.valvodex.tcghub_pokemon.services.SuperTypeEnum
import com.valvodex.tcghub_pokemon.services.SyncApiService
import com.valvodex.tcghub_pokemon.services.TypeEnum
import com.valvodex.tcghub_pokemon.services.WhereRequest
import com.valvodex.tcghub_pokemon.utilities.SharedPreferenceUtils

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Injected as a single instance, so the services and header state replaced by addSetHeader are
 * shared by every caller holding it.
 */
@Singleton
class PokemonApi @Inject constructor(context: Context) {
    /**
     * Used to build a SharedPreferenceUtils on each read or write of lastSyncDate.
     */
    var context = context

    companion object {
        /**
         * Base URL used when addSetHeader rebuilds Retrofit; init takes its base URL from Config
         * instead.
         */
        const val DEFAULT_API_URL = "https://sets-api.example/api/"
    }

    /**
     * Reassigned by addSetHeader; the builders read the new instance on their next call.
     */
    private var okHttpClient: OkHttpClient
    private var syncService: SyncApiService
    private var rxService: RxApiService

    /**
     * Backed directly by the lastSyncDate preference with no cached copy, so each request sees the
     * latest stored value.
     */
    var lastSyncDate: String
        get() {
            return SharedPreferenceUtils(context).getStringPreference("lastSyncDate")
        }
        set(value) {
            SharedPreferenceUtils(context).setStringPreference("lastSyncDate", value)
        }

    /**
     * The sync date is seeded before the client is built because the interceptor reads it on every
     * request.
     */
    init {
        val config = Config()
        // Written only when the stored preference is empty, so an existing stored date is never
        // overwritten here.
        var slDate = "05/11/2019 17:30:00"
        // Level NONE keeps the logging interceptor in the chain but records nothing.
        val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

        if(lastSyncDate.isEmpty())
            lastSyncDate = slDate

        // Interceptors run in the order added, so logging and ServerSetting's interceptor see the
        // request before the lastSyncDate header is attached.
        this.okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ServerSetting.interceptor)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response
                {
                    // addHeader appends rather than replaces a header of the same name; the date
                    // is read per request, so a date stored after init is sent without rebuilding
                    // the client.
                    return chain.proceed(chain.request().newBuilder()
                        .addHeader("lastSyncDate", this@PokemonApi.lastSyncDate)
                        .build()
                    )
                }
            })
            .build()

        // Gson converts response bodies, and the RxJava2 adapter lets RxApiService methods return
        // Observables.
        val retrofit = Retrofit.Builder()
            .baseUrl(config.apiUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Both services share this Retrofit instance and therefore the same client and headers.
        syncService = retrofit.create(SyncApiService::class.java)
        rxService = retrofit.create(RxApiService::class.java)
    }

    // Rebuilds the client and services so requests carry the sync date and, when not empty, the set header
    fun addSetHeader(set: String) {
        val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

        this.okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ServerSetting.interceptor)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response
                {
                    // Example: set "xy" sends headers lastSyncDate and set: xy; set "" sends only
                    // lastSyncDate.
                    val requestBuilder = chain.request().newBuilder()
                        .addHeader("lastSyncDate", this@PokemonApi.lastSyncDate)

                    if (set.isNotEmpty()) {
                        requestBuilder.addHeader("set", set)
                    }

                    return chain.proceed(requestBuilder.build())
                }
            })
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(DEFAULT_API_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Replacing both services means every builder, not just cards, sends this set header until
        // addSetHeader runs again, for example with an empty string to drop it.
        syncService = retrofit.create(SyncApiService::class.java)
        rxService = retrofit.create(RxApiService::class.java)
    }

    /**
     * Each call returns a fresh inner builder that holds no state of its own and reaches the
     * services through the enclosing instance.
     */
    fun card(): QueryRequest<Card, CardQueryBuilder> = CardBuilder()
    fun set(): QueryRequest<Set, CardSetQueryBuilder> = SetBuilder()
    fun price(): Request<CardPrice> = PriceBuilder()
    fun type(): Request<Type> = TypeBuilder()
    fun superType(): Request<SuperType> = SuperTypesBuilder()
    fun subType(): Request<SubType> = SubTypesBuilder()
    fun exrates(): SingleRequest<ExRateModel> = CurrencyBuilder()
    fun products(): Request<Product> = ProductBuilder()

    inner class CardBuilder : QueryRequest<Card, CardQueryBuilder> {
        // Carries params from a query builder; both all and observeAll send them as the query, and
        // observeAll ignores its set argument and leaves the headers as they are.
        inner class Where(params: Map<String, String>): WhereRequest<Card>(params) {
            override fun all(): List<Card> = this@PokemonApi.syncService.getCards(query = this.query).result().cards.map { ModelMapper.to(it) }
            override fun observeAll(set: String?): Observable<List<Card>> =
                this@PokemonApi.rxService.getCards(this.query)
                    .map { it.cards }
                    .map { it.map { ModelMapper.to(it) } }
        }

        override fun where(query: CardQueryBuilder): WhereRequest<Card> = Where(query.toParams())

        // Fills a new CardQueryBuilder through the lambda, then delegates to the builder overload,
        // so both forms produce params the same way via toParams.
        override fun where(query: (CardQueryBuilder) -> Unit): WhereRequest<Card> {
            val cardQueryBuilder = CardQueryBuilder()
            query(cardQueryBuilder)
            return this.where(cardQueryBuilder)
        }

        // Unfiltered blocking fetch: result() unwraps the call and cards extracts the list before
        // mapping.
        override fun all(): List<Card> = this@PokemonApi.syncService.getCards().result().cards.map { ModelMapper.to(it) }

        // A null set becomes an empty string, which rebuilds the services without a set header.
        override fun observeAll(set: String?): Observable<List<Card>> {
            // Locking on the PokemonApi instance keeps the rebuild and the read of rxService
            // together, so the observable is built from the service this call just configured; the
            // request itself is created outside the lock.
            val service = synchronized(this@PokemonApi) {
                this@PokemonApi.addSetHeader(set ?: "")
                this@PokemonApi.rxService
            }

            // Unlike the Where path, the response is mapped element by element directly, with no
            // cards unwrapping step.
            return service.getCards()
                .map { it.map { ModelMapper.to(it) } }
        }

        // Blocking lookup by id; result() unwraps the call's body before mapping.
        override fun find(id: String): Card =
            ModelMapper.to(this@PokemonApi.syncService.getCard(id).result())

        override fun observeFind(id: String): Observable<Card> =
            this@PokemonApi.rxService.getCard(id)
                .map { ModelMapper.to(it) }
    }

    /**
     * Follows CardBuilder for sets, except observeAll ignores its set argument and never rebuilds
     * the services.
     */
    inner class SetBuilder : QueryRequest<Set, CardSetQueryBuilder> {
        inner class Where(params: Map<String, String>): WhereRequest<Set>(params) {
            override fun all(): List<Set> = this@PokemonApi.syncService.getSets(query = this.query).result().sets.map { ModelMapper.to(it) }

            override fun observeAll(set: String?): Observable<List<Set>> =
                this@PokemonApi.rxService.getSets(this.query)
                    .map { it.sets }
                    .map { it.map { ModelMapper.to(it) } }
        }

        override fun where(query: CardSetQueryBuilder): WhereRequest<Set> = Where(query.toParams())

        override fun where(query: (CardSetQueryBuilder) -> Unit): WhereRequest<Set> {
            val cardSetQueryBuilder = CardSetQueryBuilder()
            query(cardSetQueryBuilder)
            return this.where(cardSetQueryBuilder)
        }

        override fun all(): List<Set> = this@PokemonApi.syncService.getSets().result().sets.map { ModelMapper.to(it) }

        override fun observeAll(set: String?): Observable<List<Set>> =
            this@PokemonApi.rxService.getSets()
                .map { it.sets }
                .map { it.map { ModelMapper.to(it) } }

        override fun find(id: String): Set =
            ModelMapper.to(this@PokemonApi.syncService.getSet(id).result())

        override fun observeFind(id: String): Observable<Set> =
            this@PokemonApi.rxService.getSet(id)
                .map { ModelMapper.to(it) }
    }

    /**
     * Each returned entry is converted with TypeEnum.find rather than ModelMapper.
     */
    inner class TypeBuilder : Request<Type> {
        override fun all(): List<Type> =
            this@PokemonApi.syncService.getTypes().result().types.map { TypeEnum.find(it) }

        override fun observeAll(set: String?): Observable<List<Type>> =
            this@PokemonApi.rxService.getTypes()
                .map { it.types }
                .map { it.map { TypeEnum.find(it) } }
    }

    /**
     * Same pattern as TypeBuilder, converting each entry with SuperTypeEnum.find.
     */
    inner class SuperTypesBuilder : Request<SuperType> {
        override fun all(): List<SuperType> =
            this@PokemonApi.syncService.getSuperTypes().result().supertypes.map { SuperTypeEnum.find(it) }

        override fun observeAll(set: String?): Observable<List<SuperType>> =
            this@PokemonApi.rxService.getSuperTypes()
                .map { it.supertypes }
                .map { it.map { SuperTypeEnum.find(it) } }
    }

    /**
     * Same pattern as TypeBuilder, converting each entry with SubTypeEnum.find.
     */
    inner class SubTypesBuilder : Request<SubType> {
        override fun all(): List<SubType> =
            this@PokemonApi.syncService.getSubTypes().result().subtypes.map { SubTypeEnum.find(it) }

        override fun observeAll(set: String?): Observable<List<SubType>> =
            this@PokemonApi.rxService.getSubTypes()
                .map { it.subtypes }
                .map { it.map { SubTypeEnum.find(it) } }
    }

    inner class PriceBuilder : Request<CardPrice> {
        override fun all(): List<CardPrice> =
            this@PokemonApi.syncService.getCardPrices().result().prices.map { ModelMapper.to(it) }

        /**
         * The observable form passes an explicit address to the service call, while all() passes
         * none and relies on the service's own declaration.
         */
        override fun observeAll(set: String?): Observable<List<CardPrice>> =
            this@PokemonApi.rxService.getCardPrices("https://sync-storage.example/prices/prices.json")
                .map { it.prices }
                .map { it.map { ModelMapper.to(it) } }
    }

    /**
     * Private, so it is reached only through exrates(); as a SingleRequest, all() returns the
     * unwrapped model itself with no mapping.
     */
    private inner class CurrencyBuilder : SingleRequest<ExRateModel> {
        override fun all() = this@PokemonApi.syncService.getExRates().result()

        /**
         * Emits the service's model unchanged, with no map step, and also passes an explicit
         * address to the call.
         */
        override fun observeAll(set: String?): Observable<ExRateModel> =
            this@PokemonApi.rxService.getExRates("https://sync-storage.example/api/exrates.json")
    }

    /**
     * Same shape as PriceBuilder: products is extracted from the response and each entry goes
     * through ModelMapper, with the observable form passing an explicit address.
     */
    inner class ProductBuilder : Request<Product> {
        override fun all(): List<Product> =
            this@PokemonApi.syncService.getProducts().result().products.map { ModelMapper.to(it) }

        override fun observeAll(set: String?): Observable<List<Product>> =
            this@PokemonApi.rxService.getProducts("https://sync-storage.example/products/products.json")
                .map { it.products }
                .map { it.map { ModelMapper.to(it) } }
    }
}
