/*
 * Defines the card variants, each with a local label, a short Firestore code and an analytics
 * event name. find matches text against the labels in VALUES, which leaves out UNKNOWN and WORLDS.
 */
package com.valvodex.tcghub_pokemon.data.local

/**
 * Variants that a pokemon card can have
 */
enum class Variant(var local: String,
                   var firestore: String,
                   var analytics: String) {
    UNKNOWN("", "", ""),
    UNLIMITED("UNLIMITED", "u", "Unlimited_Card_Collected"),
    REVERSE("REVERSE", "r", "Reverse_Card_Collected"),
    FIRST("1ST", "f", "First_Edition_Card_Collected"),
    FIRSTSHADOWLESS("1ST SHADOWLESS", "fs", "First_Edition_Shadowless_Card_Collected"),
    SHADOWLESS("SHADOWLESS", "s", "Shadowless_Card_Collected"),
    PROMO("PROMO", "p", "Promo_Card_Collected"),
    FOURTH("FOURTH", "fo", "Fourth_Issue_Card_Collected"),
    WORLDS("WORLD CHAMPS", "w", "World_Championship_Card_Collected");

    companion object {
        val VALUES :List<Variant> by lazy { values().filter {
            (it.local != "" && it.local != "WORLD CHAMPS")
        } }

        fun find(text: String): Variant {
            // The match ignores case, so "1st" gives FIRST, while "World Champs" gives UNKNOWN
            // because WORLDS is not in VALUES.
            return VALUES.firstOrNull { it.local.equals(text, true) } ?: UNKNOWN
        }
    }
}
