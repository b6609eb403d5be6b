/*
 * Sets up the app process: it opens the bundled Realm database through a schema migration, builds
 * the dependency-injection component, installs Coil's image loader, configures Firebase and
 * analytics, and records the screen size. The companion object holds the single application
 * instance and process-wide values that other classes read through get(). Remote Config settings
 * are applied before the lifecycle observer is created and registered, so foreground and
 * background handling only begins once that settings task has completed.
 */
package com.valvodex.tcghub_pokemon

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.lifecycle.ProcessLifecycleOwner
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.valvodex.tcghub_pokemon.constants.ServerSetting
import com.valvodex.tcghub_pokemon.di.components.DaggerDatabaseComponent
import com.valvodex.tcghub_pokemon.di.components.DatabaseComponent
import com.valvodex.tcghub_pokemon.di.modules.ContextModule
import com.valvodex.tcghub_pokemon.services.Analytics
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

class MyApplication : Application() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var component: DatabaseComponent

    override fun onCreate() {
        super.onCreate()
        // Stored first so that get() works for anything in the rest of onCreate that calls
        // MyApplication.get(); before this line get() throws.
        instance = this

        // Set up Realm
        Realm.init(this)
        // On first launch Realm copies the bundled asset file; an existing file older than version
        // 27 is passed through MyMigration, so raising this number needs a matching oldVersion
        // block in migrate.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                .assetFile("base.realm")
                .name("base.realm")
                .schemaVersion(27)
                .migration(MyMigration())
                .build())

        // Set up dependency injection
        component = DaggerDatabaseComponent
                .builder()
                .contextModule(ContextModule(this))
                .build()

        // Coil's default loader (Coil.imageLoader), built as Coil would, with the server setting joined
        Coil.setImageLoader(object : ImageLoaderFactory {
            // Coil calls this factory when it first needs its default loader, so the OkHttp client
            // from ServerSetting is only built at that point.
            override fun newImageLoader() = ImageLoader.Builder(this@MyApplication)
                .okHttpClient { ServerSetting.imageClient(this@MyApplication) }.build()
        })

        // Firebase Configurations
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)

        // Analytics
        Analytics.init(this)

        // Get screen size
        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        windowManager?.defaultDisplay?.getSize(SCREEN_SIZE)

        // Initialise Remote Config
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // Fetches are allowed at most once every 300 seconds (five minutes); the listener runs
            // whether the task succeeds or fails, so the observer is always registered.
            minimumFetchIntervalInSeconds = 300
        }).addOnCompleteListener {
            // Kept in the companion object so onDestroy can remove this same instance from the
            // process lifecycle.
            observer = TCGHubLifecycleObserver(applicationContext)
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer!!)
        }
    }

    /**
     * Each block is guarded by oldVersion < N rather than equality, so a file at version 10 runs
     * every block from < 11 through < 27 in order. Many blocks first check whether a class, field
     * or index already exists, so a file that already has the change passes through that block
     * without failing.
     */
    inner class MyMigration : RealmMigration {
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            // DynamicRealm exposes an editable schema
            val schema = realm.schema

            // Only a version-0 file reaches this block. All Sticker rows are deleted before
            // targetId becomes the primary key, so existing duplicate values cannot block the key.
            if (oldVersion == 0L) {
                schema.get("Sticker")
                        .also{
                            realm.delete("Sticker")
                        }!!
                        .addPrimaryKey("targetId")
            }

            // Price uses boxed Double (javaObjectType), so the three price fields are nullable,
            // while variant is a required string.
            if (oldVersion < 10L) {

                if (schema.get("Price") == null) {
                    schema.create("Price")
                            .addField("lowPrice", Double::class.javaObjectType)
                            .addField("midPrice", Double::class.javaObjectType)
                            .addField("highPrice", Double::class.javaObjectType)
                            .addField("variant", String::class.java, FieldAttribute.REQUIRED)

                }

                if (schema.get("CardPrice") == null) {

                    // CardPrice's list field needs the Price class, so it must be created above
                    // first; this order cannot be swapped.
                    val priceSchema = schema["Price"]

                    schema.create("CardPrice")
                            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                            .addField("productId", String::class.java, FieldAttribute.REQUIRED)
                            .addRealmListField("priceList", priceSchema)

                }

                // Each also-block checks hasIndex or hasField before adding, so a schema that
                // already has the index or field is left unchanged.
                schema.get("Card")!!
                        .also {
                            if (!it.hasIndex("setCode")) {
                                schema.get("Card")
                                        ?.addIndex("setCode")
                            }
                        }

                schema.get("Collection")!!
                        .also {
                            if (!it.hasIndex("cardId")) {
                                schema.get("Collection")
                                        ?.addIndex("cardId")
                            }
                        }

                schema.get("Collection")!!
                        .also {
                            if (!it.hasIndex("setId")) {
                                schema.get("Collection")
                                        ?.addIndex("setId")
                            }
                        }

                schema.get("Card")!!
                        .also {
                            if (!it.hasField("canBeFourth")) {
                                schema.get("Card")
                                        ?.addField("canBeFourth", Boolean::class.java)
                            }
                        }

                schema.get("Collection")!!
                        .also {
                            if (!it.hasField("fourth")) {
                                schema.get("Collection")
                                        ?.addField("fourth", Boolean::class.java)
                            }
                        }

            }

            if (oldVersion < 11L) {
                schema.get("Collection")!!
                        .also {
                            if (!it.hasField("cardPrice")) {
                                // CardPrice exists here because the < 10 block creates it whenever
                                // it is missing.
                                val priceSchema = schema["CardPrice"]
                                schema.get("Collection")
                                        ?.addRealmObjectField("cardPrice", priceSchema)
                            }

                        }
            }

            if (oldVersion < 12L) {

                // The count fields are primitive Int, so they are non-null and read 0 on every new
                // row.
                if (schema.get("CollectionCounts") == null) {

                    schema.create("CollectionCounts")
                            .addField("cardId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                            .addField("firstEditionCount", Int::class.java)
                            .addField("unlimitedCount", Int::class.java)
                            .addField("reverseHoloCount", Int::class.java)
                            .addField("shadowlessCount", Int::class.java)
                            .addField("firstEditionShadowlessCount", Int::class.java)
                            .addField("promoCount", Int::class.java)
                            .addField("fourthCount", Int::class.java)
                }

                schema.get("Collection")!!
                        .also {
                            if (!it.hasField("cardCounts")) {
                                val countSchema = schema["CollectionCounts"]
                                schema.get("Collection")
                                        ?.addRealmObjectField("cardCounts", countSchema)
                            }

                        }
            }

            // The new fields are added before transform so that it can write to them, and card is
            // removed only afterwards. The !! means every Collection row must still link a card,
            // otherwise the migration throws.
            if (oldVersion < 14L) {

                // Move the card details onto the collection and drop the card link
                schema.get("Collection")
                        ?.addRealmObjectField("rarity", schema.get("Rarity"))
                        ?.addField("numberString", String::class.java)
                        ?.addRealmListField("types", schema.get("Type"))
                        ?.addField("number", Int::class.java)
                        ?.addField("nationalPokedexNumber", Int::class.javaObjectType)
                        ?.transform {
                            val card = it.getObject("card")!!
                            it.set("rarity", card["rarity"])
                            it.set("numberString", card["numberString"])
                            it.set("number", card["number"])
                            it.set("nationalPokedexNumber", card["nationalPokedexNumber"])
                            it.set("types", card["types"])
                        }
                        ?.removeField("card")

            }

            if (oldVersion < 15L) {

                // A String field added this way starts as nullable; setRequired then makes section
                // non-null for existing and new rows.
                schema.get("Set")
                        ?.addField("section", String::class.java)
                        ?.setRequired("section", true)
                        ?.addField("order", Int::class.java)

            }

            if (oldVersion < 16L) {

                schema.get("Set")
                        ?.addField("setUpdatedOn", Int::class.java)
                        ?.addField("cardsUpdatedOn", Int::class.java)

            }

            if (oldVersion < 17L) {

                schema.get("Price")
                        ?.addField("marketPrice", Double::class.javaObjectType)

            }

            // Only adds productUrl when the CardPrice class is present; otherwise the safe call
            // skips it.
            if (oldVersion < 19L) {

                schema.get("CardPrice")
                        ?.addField("productUrl", String::class.java, FieldAttribute.REQUIRED)

            }

            if (oldVersion < 22L) {

                // Guarded by a get() check like the other create calls, so a file that already has
                // SerializedMat is not re-created.
                if (schema.get("SerializedMat") == null) {
                    schema.create("SerializedMat")
                            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                            .addField("data", String::class.java, FieldAttribute.REQUIRED)
                            .addField("type", Int::class.java)
                            .addField("rows", Int::class.java)
                            .addField("cols", Int::class.java)
                }

            }

            if (oldVersion < 24L) {

                if (schema.get("Currency") == null) {
                    // code is both the indexed primary key and required, so every Currency row
                    // needs a unique non-null code.
                    schema.create("Currency")
                            .addField("code", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY)
                            .addField("name", String::class.java, FieldAttribute.REQUIRED)
                            .addField("exRate", Double::class.java, FieldAttribute.REQUIRED)
                }

            }

            if (oldVersion < 25L) {

                schema.get("Currency")
                        ?.addField("symbol", String::class.java, FieldAttribute.REQUIRED)

            }

            if (oldVersion < 26L) {

                // Adds a list of primitive strings, not a list of linked objects.
                schema.get("Card")
                        ?.addRealmListField("pokemonNames", String::class.java)

            }

            if (oldVersion < 27L) {

                if (schema.get("Product") == null) {
                    // Product keys on an Int id, unlike the String ids used by CardPrice and
                    // SerializedMat.
                    schema.create("Product")
                            .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                            .addField("name", String::class.java, FieldAttribute.REQUIRED)
                            .addField("setId", String::class.java, FieldAttribute.REQUIRED)
                            .addField("url", String::class.java, FieldAttribute.REQUIRED)
                            .addField("imageUrl", String::class.java, FieldAttribute.REQUIRED)
                            .addField("imageUrlHiRes", String::class.java, FieldAttribute.REQUIRED)
                }

            }

        }
    }

    companion object {
        /**
         * Filled by getSize in onCreate; it stays at 0,0 if no window manager or display is
         * returned.
         */
        val SCREEN_SIZE = Point()
        /**
         * Set in the Remote Config listener, so it is null until that settings task completes.
         */
        var observer: TCGHubLifecycleObserver? = null

        private var instance: MyApplication? = null

        @JvmStatic
        fun get(): MyApplication {
            // Throws NullPointerException if called before onCreate has stored the instance.
            return instance!!
        }
    }

}
