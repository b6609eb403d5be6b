/*
 * Holds the app's shared fixed values: preference keys, screen and menu labels, price labels for
 * tips and subscriptions, card type and rarity names, variant markers, and ordering arrays for
 * sets, rarities and types. It also holds lists of set names and card IDs that pick out cards with
 * special variant rules, and the pieces of store links. Const members are inlined where they are
 * used. Every other member is built once, in declaration order, when the object is first touched,
 * and that includes the external storage lookup. The three set lists start empty and are mutable
 * state shared by the whole process.
 */
package com.valvodex.tcghub_pokemon.constants

import android.os.Environment
import io.realm.RealmList

object Constants {

    // Default Preferences Constants
    const val BASE_DATE: String = "01/01/1970 00:00:00"
    const val NOTIFICATION_TOKEN = "NotificationToken"
    const val NOTIFICATIONS = "notifications";
    /**
     * Each key is a distinct string. Two members with equal text would read and write the same
     * stored preference.
     */
    const val WIFIONLY :String = "wifionly"
    const val DARK_MODE: String = "darkmode"
    const val RC_SIGN_IN: Int = 123
    const val TUTORIAL_CARD_LIST: String = "tutorialCardList"
    const val TUTORIAL_CARD_LIST_COLLECTION: String = "tutorialCardListCollection"
    const val TUTORIAL_CARD_DETAILS: String = "tutorialCardDetails"
    const val TUTORIAL_SEARCH: String = "tutorialSearch"
    const val TUTORIAL_OCR: String = "tutorialOcr"
    const val TUTORIAL_MEDALS: String = "tutorialMedals"
    const val THEME_CHANGED: String = "theme_changed"
    const val PRIVACY_POLICY_VIEWED: String = "privacy_policy_viewed"


    // Home Screen Options
    const val HOME_SCREEN_DATABASE: String = "Database"
    /**
     * HOME_SCREEN_OPTIONS holds these same strings, so each label's text is also the value its
     * list entry carries.
     */
    const val HOME_SCREEN_SEARCH: String = "Search"
    const val HOME_SCREEN_COLLECTION: String = "Collection"
    const val HOME_SCREEN_WISHLIST: String = "Wishlist"
    const val HOME_SCREEN_TRADECHECKER: String = "Trade Checker"
    const val HOME_SCREEN_GUIDE: String = "Card Guide"
    const val HOME_SCREEN_STATISTICS: String = "My Stats"
    const val HOME_SCREEN_TIPJAR: String = "Tip Jar"
    const val HOME_SCREEN_SETTINGS: String = "Settings"
    const val HOME_SCREEN_STICKER_BOOK: String = "Medals"
    const val HOME_SCREEN_REPORTACARD: String = "Report A Card"
    const val HOME_SCREEN_COMING_SOON: String = "Coming Soon"
    const val HOME_SCREEN_SCAN: String = "Scan"

    /**
     * Holds 12 of the 13 labels declared above. HOME_SCREEN_SCAN is not included: HomeFragment
     * inserts it when the device can scan.
     */
    val HOME_SCREEN_OPTIONS: List<String> = listOf(
        HOME_SCREEN_DATABASE,
        HOME_SCREEN_SEARCH,
        HOME_SCREEN_COLLECTION,
        HOME_SCREEN_WISHLIST,
        HOME_SCREEN_TRADECHECKER,
        HOME_SCREEN_GUIDE,
        HOME_SCREEN_STATISTICS,
        HOME_SCREEN_STICKER_BOOK,
        HOME_SCREEN_TIPJAR,
        HOME_SCREEN_SETTINGS,
        HOME_SCREEN_REPORTACARD,
        HOME_SCREEN_COMING_SOON
    )

    // TipJar Constants
    const val TIPJAR_COFFEE: String = "£0.99"
    const val TIPJAR_PACK: String = "£2.49"
    const val TIPJAR_MEAL: String = "£4.99"
    const val TIPJAR_PAY_WHAT_YOU_WANT: String = "£9.99"
    /**
     * The four prices run from lowest to highest.
     */
    val TIPJAR_OPTIONS: List<String> =
        listOf(TIPJAR_COFFEE, TIPJAR_PACK, TIPJAR_MEAL, TIPJAR_PAY_WHAT_YOU_WANT)

    // SubJar Constants
    const val SUBJAR_COFFEE: String = TIPJAR_COFFEE + "/Month"
    /**
     * Const strings can be joined at compile time, so this becomes "£2.49/Month".
     */
    const val SUBJAR_PACK: String = TIPJAR_PACK + "/Month"
    const val SUBJAR_MEAL: String = TIPJAR_MEAL + "/Month"
    const val SUBJAR_PAY_WHAT_YOU_WANT: String = TIPJAR_PAY_WHAT_YOU_WANT + "/Month"
    /**
     * Same order as TIPJAR_OPTIONS, so index i in one list lines up with index i in the other.
     */
    val SUBJAR_OPTIONS: List<String> =
        listOf(SUBJAR_COFFEE, SUBJAR_PACK, SUBJAR_MEAL, SUBJAR_PAY_WHAT_YOU_WANT)

    // Coming Soon Constants
    const val COMING_SOON_IOS: String = "iOS App"
    const val COMING_SOON_DECK_BUILDER: String = "Deck Builder"
    const val COMING_SOON_TRAINER_KITS: String = "Trainer Kits"
    const val COMING_SOON_THEME_DECK_HOLOS: String = "Theme Deck Holos"

    // Coming Soon List
    val COMING_SOON_ENTRIES: List<String> = listOf(
        COMING_SOON_IOS,
        COMING_SOON_DECK_BUILDER,
        COMING_SOON_TRAINER_KITS,
        COMING_SOON_THEME_DECK_HOLOS
    )

    // Type Constants
    const val TYPE_GRASS: String = "GRASS"
    const val TYPE_FIRE: String = "FIRE"
    const val TYPE_WATER: String = "WATER"
    const val TYPE_LIGHTNING: String = "LIGHTNING"
    const val TYPE_PSYCHIC: String = "PSYCHIC"
    const val TYPE_FIGHTING: String = "FIGHTING"
    const val TYPE_DARKNESS: String = "DARKNESS"
    const val TYPE_METAL: String = "METAL"
    const val TYPE_FAIRY: String = "FAIRY"
    const val TYPE_DRAGON: String = "DRAGON"
    const val TYPE_COLORLESS: String = "COLORLESS"

    // Sticker Constants
    const val STICKER_TARGET_SET: String = "SET"
    /**
     * Written in upper case, like the type names, unlike the title-case rarity and level labels.
     */
    const val STICKER_TARGET_CARD: String = "CARD"

    /**
     * STICKER_REQUIREMENT_UNIT_INT and STICKER_REQUIREMENT_UNIT_PERCENT are two distinct marker
     * strings, so a requirement can be tagged as either a plain count or a percentage.
     */
    const val STICKER_REQUIREMENT_UNIT_INT: String = "INT"

    const val STICKER_REQUIREMENT_UNIT_PERCENT: String = "PERCENT"

    /**
     * One mutable RealmList instance is shared by every reader, so adding to it changes what all
     * callers see. It has three values against four level names.
     */
    val STICKER_SET_REQUIREMENTS: RealmList<Int?> = RealmList(25, 50, 100)

    const val STICKER_LEVEL_NAME_0: String = "Empty"
    const val STICKER_LEVEL_NAME_1: String = "Bronze"
    const val STICKER_LEVEL_NAME_2: String = "Silver"
    const val STICKER_LEVEL_NAME_3: String = "Gold"

    /**
     * Index 0 is "Empty", so a level number from 0 to 3 maps straight to its name, for example 2
     * to "Silver".
     */
    val STICKER_LEVEL_NAME_ARRAY: List<String> = listOf(
        STICKER_LEVEL_NAME_0,
        STICKER_LEVEL_NAME_1,
        STICKER_LEVEL_NAME_2,
        STICKER_LEVEL_NAME_3
    )


    // Rarity and card variant constants
    const val RARITY_UNCOMMON: String = "Uncommon"
    const val RARITY_RARE: String = "Rare"
    const val RARITY_SECRETRARE: String = "Secret Rare"
    const val RARITY_HOLORARE: String = "Holo Rare"
    const val RARITY_ULTRARARE: String = "Ultra Rare"
    const val RARITY_COMMON: String = "Common"
    const val RARITY_PROMO: String = "Promo"

    const val CARD_UNLIMITED: String = "UNLIMITED"
    /**
     * "1ST" is also the start of CARD_FIRST_SHADOWLESS, so only an exact comparison tells the two
     * markers apart.
     */
    const val CARD_FIRST: String = "1ST"
    const val CARD_PROMO: String = "PROMO"
    const val CARD_FOURTH: String = "FOURTH"
    const val CARD_REVERSE_HOLO: String = "REVERSE"
    const val CARD_FIRST_SHADOWLESS: String = "1ST SHADOWLESS"
    const val CARD_UNLIMITED_SHADOWLESS: String = "SHADOWLESS"

    /**
     * Holds set names, not the set IDs used in SET_ORDER, so it must be matched against a set's
     * name.
     */
    val FIRST_EDITION_SETS: List<String> = listOf(
        "Jungle",
        "Fossil",
        "Team Rocket",
        "Gym Heroes",
        "Gym Challenge",
        "Neo Genesis",
        "Neo Discovery",
        "Neo Revelation",
        "Neo Destiny"
    )
    /**
     * The entries differ in case ("Prism" against "EX"), and String equality is case-sensitive, so
     * they match only when written exactly this way.
     */
    val NO_REVERSE_TYPES = listOf("EX", "GX", "MEGA", "BREAK", "Prism")
    /**
     * Mixes literal strings with RARITY_SECRETRARE. Every entry is compared exactly as written,
     * case included.
     */
    val NO_REVERSE_RARITIES = listOf(
        "Rare Holo EX",
        "Rare Holo Lv.X",
        "Rare ACE",
        "Rare Ultra",
        "Ultra Rare",
        "Rare BREAK",
        "Rare Secret",
        "Rare Holo gx", RARITY_SECRETRARE, "Shining", "Trainer Kit", "Amazing Rare"
    )
    /**
     * Card IDs take the form set ID, hyphen, number. All six belong to set ecard3, numbers 145 to
     * 150.
     */
    val REVERSE_FULL_ART_IDS = listOf(
        "ecard3-145",
        "ecard3-146",
        "ecard3-147",
        "ecard3-148",
        "ecard3-149",
        "ecard3-150"
    )
    /**
     * All seven rarity labels, ordered from Common upward and ending with Promo.
     */
    val RARITY_ARRAY = listOf(
        RARITY_COMMON,
        RARITY_UNCOMMON,
        RARITY_RARE,
        RARITY_HOLORARE,
        RARITY_ULTRARARE,
        RARITY_SECRETRARE,
        RARITY_PROMO
    )
    /**
     * The same three strings as the DETAILS_PAGE_* constants below.
     */
    val DETAILS_PAGES = listOf("Details", "Collection", "Prices")

    // Price Assets
    const val PRICE_VARIANT_UNLIMITED = "Normal"
    /**
     * The "_H" entries are the holofoil counterparts of the plain labels above them.
     */
    const val PRICE_VARIANT_UNLIMITED_H = "Holofoil"
    const val PRICE_VARIANT_1ST_EDITION = "1st Edition Normal"
    const val PRICE_VARIANT_1ST_EDITION_H = "1st Edition Holofoil"
    const val PRICE_VARIANT_1ST_EDITION_SHADOWLESS = "1st Edition Shadowless"
    const val PRICE_VARIANT_SHADOWLESS = "Shadowless"

    const val DETAILS_PAGE_DETAILS = "Details"
    const val DETAILS_PAGE_COLLECTION = "Collection"
    const val DETAILS_PAGE_PRICES = "Prices"

    /**
     * Labels for the statistics screen.
     */
    const val STATS_COLLECTION_VALUE = "Collection Value"
    const val STATS_TOTAL_UNIQUE_COLLECTED = "Total Unique"
    const val STATS_TOTAL_COLLECTED = "Total"
    const val STATS_PERCENTAGE_COLLECTED = "% Collected"
    const val STATS_SETS_COMPLETED = "Sets Completed"
    const val STATS_SETS_MASTERED = "Master Sets Completed"
    const val STATS_COMMONS_COLLECTED = "Commons"
    const val STATS_UNCOMMONS_COLLECTED = "Uncommons"
    const val STATS_RARES_COLLECTED = "Rares"
    const val STATS_HOLO_RARES_COLLECTED = "Holo Rares"
    const val STATS_SECRET_RARES_COLLECTED = "Secret Rares"
    const val STATS_ULTRA_RARES_COLLECTED = "Ultra Rares"
    const val STATS_PROMOS_COLLECTED = "Promos"
    const val STATS_MOST_VALUABLE_CARD = "Most Valuable Card"


    // Prism Star card IDs
    val PRISM_IDS = arrayOf(
        "sm5-58", "sm5-62",
        "sm5-89", "sm5-77", "sm5-120",
        "sm5-136", "sm6-31", "sm6-74",
        "sm6-96", "sm6-110", "sm6-117",
        "sm7-97", "sm7-107", "sm7-108"
    )
    /**
     * The setter is private and nothing in this object reassigns it, so it keeps this value. It is
     * not const, so reading it initializes the object.
     */
    var PRISM_STAR = "Prism Star"
        private set

    // Set ID Ordering
    val SET_ORDER = arrayOf(
        "base1", "base2", "base3", "base4",
        "base5", "basep", "gym1", "gym2",
        "neo1", "neo2", "neo3", "neo4",
        "base6", "ecard1", "ecard2", "ecard3",
        "ex1", "ex3", "ex2", "ex4",
        "ex5", "pop1", "ex6", "ex7",
        "ex8", "ex9", "ex10", "pop2",
        "ex11", "ex12", "pop3", "ex13",
        "pop4", "ex14", "ex15", "ex16",
        "pop5", "dp1", "dp2", "pop6",
        "dp3", "dp4", "pop7", "dp5",
        "dp6", "pop8", "dp7", "pl1",
        "pop9", "pl2", "pl3", "pl4",
        "hgss1", "hgss2", "hgss3", "hgss4",
        "col1", "bwp", "bw1", "bw2",
        "bw3", "bw4", "bw5", "bw6",
        "dv1", "bw7", "bw8", "bw9",
        "bw10", "xyp", "bw11", "xy0",
        "xy1", "xy2", "xy3", "xy4",
        "xy5", "dc1", "xy6", "xy7",
        "xy8", "xy9", "g1", "xy10",
        "xy11", "xy12", "smp",
        "sm1", "sm2", "sm3", "sm35", "sm4",
        "sm5", "sm6", "sm7", "sm75",
        "sm8", "sm9", "sm10", "sm11", "sm115",
        "sm12", "swsh1",
        "swsh2", "swsh3", "swsh4", "swsh5",
        "swsh6", "swsh7", "swsh8"
    )

    /**
     * These are var and mutable, so callers can fill them in place or replace them. They start
     * empty on every process start.
     */
    var MAIN_SETS: MutableList<String> = ArrayList()
    var PROMO_SETS: MutableList<String> = ArrayList()
    var OTHER_SETS: MutableList<String> = ArrayList()

    /**
     * Runs from highest rarity to lowest and leaves out Promo. For example, indexOf("Rare") is 3
     * and indexOf("Promo") is -1.
     */
    val RARITY_ORDER = arrayOf(
        RARITY_SECRETRARE,
        RARITY_ULTRARARE,
        RARITY_HOLORARE,
        RARITY_RARE,
        RARITY_UNCOMMON,
        RARITY_COMMON
    )

    /**
     * The same eleven types in declaration order. For example, TYPE_FIRE is at index 1.
     */
    val TYPE_ORDER = arrayOf(
        TYPE_GRASS,
        TYPE_FIRE,
        TYPE_WATER,
        TYPE_LIGHTNING,
        TYPE_PSYCHIC,
        TYPE_FIGHTING,
        TYPE_DARKNESS,
        TYPE_METAL,
        TYPE_FAIRY,
        TYPE_DRAGON,
        TYPE_COLORLESS
    )

    // Default Preferences Constants
    val APP_VERSION: String = "app_version"
    /**
     * These are plain vals, unlike the const keys near the top, so reading them triggers object
     * initialization.
     */
    val SET_ORDER_MAIN: String = "mainSetOrder"
    val SET_ORDER_PROMO: String = "promoSetOrder"
    val SET_ORDER_OTHER: String = "otherSetOrder"

    /**
     * Differs from DETAILS_PAGES only in its first label, "Card Details".
     */
    val CARD_DETAIL_PAGES = listOf("Card Details", "Collection", "Prices")
    val CARD_LIST_VIEW = listOf("Text", "Image")

    /**
     * The setter is private and nothing here reassigns it.
     */
    var TCGPLAYER_BASE = "http://store.tcgplayer.com/pokemon/"
        private set
    var TCGPLAYER_AFFILIATECODE = "PokemonCollectionTool"
        private set
    var TCGPLAYER_SINGLE_MEDIUM = "AndroidSingles"
        private set
    var TCGPLAYER_SEALED_PRODUCTS_MEDIUM = "AndroidSealedProducts"
        private set
    /**
     * Built once at initialization from the three vars declared above it, which are already set by
     * then because the object initializes in declaration order. The query holds the affiliate code
     * twice, as partner and as source, with the singles medium in between.
     */
    var TCGPLAYER_SINGLES_AFFILATESUFFIX =
        "?partner=" + TCGPLAYER_AFFILIATECODE + "&utm_campaign=affiliate&utm_medium=" + TCGPLAYER_SINGLE_MEDIUM + "&utm_source=" + TCGPLAYER_AFFILIATECODE
        private set
    /**
     * Matches the singles suffix except that utm_medium uses the sealed-products medium.
     */
    var TCGPLAYER_SEALED_PRODUCTS_AFFILATESUFFIX =
        "?partner=" + TCGPLAYER_AFFILIATECODE + "&utm_campaign=affiliate&utm_medium=" + TCGPLAYER_SEALED_PRODUCTS_MEDIUM + "&utm_source=" + TCGPLAYER_AFFILIATECODE
        private set

    var LOCAL_IMAGE_DIR = "Pokemon"
        private set
    /**
     * Environment.getExternalStorageDirectory() runs when the object is first initialized, and
     * this absolute path is captured only that once.
     */
    val LOCAL_SDCARD_URL: String = Environment.getExternalStorageDirectory().absolutePath
    /**
     * The setter is private and nothing here changes it.
     */
    var IMAGE_DOWNLOAD_STATUS = "ImageDownloadStatus"
        private set
    /**
     * The setter is private, so this Int keeps its value.
     */
    var MISSING_IMAGE_DOWNLOAD_IDi = 111
        private set

}
