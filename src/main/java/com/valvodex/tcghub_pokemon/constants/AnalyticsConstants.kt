/*
 * Holds compile-time string constants used as analytics event names.
 */
package com.valvodex.tcghub_pokemon.constants

object AnalyticsConstants {
    const val TCGPLAYER_EVENT = "TCGPlayer Clickthrough"
    const val COLLECT_SET = "Set_Completed"
}
