/*
 * Maps card type names and print variants to color ints. Because init calls populate, the maps are
 * filled as soon as the injected singleton is constructed. Callers pass a card's type list, and
 * only its first element is looked up, upper-cased to match the keys set in populate. Any miss
 * falls back to a default, so a color is always returned. Background and text colors are kept in
 * separate maps, and text color defaults to the 'WHITE' entry.
 */
package com.valvodex.tcghub_pokemon.data.local

import android.content.Context
import android.util.ArrayMap
import androidx.core.content.ContextCompat
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.classes.Type
import io.realm.RealmList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ColorDatabase @Inject constructor(
    var context: Context
) {

    /**
     * Background color for each upper-cased type name, plus the 'BLACK' fallback entry.
     */
    var colorMap = ArrayMap<String, Int>()
    /**
     * Only LIGHTNING and COLORLESS have their own text color here, so every other type reads the
     * 'WHITE' entry.
     */
    var textColorMap = ArrayMap<String, Int>()
    /**
     * One entry for each Variant value that populate sets.
     */
    var variantColorMap = ArrayMap<Variant, Int>()

    init {
        populate()
    }

    /**
     * Resolves every color through the injected context. Calling it again overwrites the same keys
     * rather than adding new ones.
     */
    fun populate() {
        val black = ContextCompat.getColor(context, android.R.color.black)
        // The text color stored as 'WHITE' comes from the toolbarText resource, not
        // android.R.color.white.
        val white = ContextCompat.getColor(context, R.color.toolbarText)

        colorMap["BLACK"] = black
        colorMap["PSYCHIC"] = ContextCompat.getColor(context, R.color.type_psychic)
        colorMap["COLORLESS"] = ContextCompat.getColor(context, R.color.type_colorless)
        colorMap["DARKNESS"] = ContextCompat.getColor(context, R.color.type_darkness)
        colorMap["DRAGON"] = ContextCompat.getColor(context, R.color.type_dragon)
        colorMap["FAIRY"] = ContextCompat.getColor(context, R.color.type_fairy)
        colorMap["FIGHTING"] = ContextCompat.getColor(context, R.color.type_fighting)
        colorMap["FIRE"] = ContextCompat.getColor(context, R.color.type_fire)
        colorMap["GRASS"] = ContextCompat.getColor(context, R.color.type_grass)
        colorMap["LIGHTNING"] = ContextCompat.getColor(context, R.color.type_lightning)
        colorMap["METAL"] = ContextCompat.getColor(context, R.color.type_metal)
        colorMap["WATER"] = ContextCompat.getColor(context, R.color.type_water)

        textColorMap["WHITE"] = white
        textColorMap["LIGHTNING"] = black
        textColorMap["COLORLESS"] = black

        variantColorMap[Variant.UNLIMITED] = ContextCompat.getColor(context, R.color.variant_unlimited)
        variantColorMap[Variant.REVERSE] = ContextCompat.getColor(context, R.color.variant_reverse)
        variantColorMap[Variant.PROMO] = ContextCompat.getColor(context, R.color.variant_promo)
        variantColorMap[Variant.FIRST] = ContextCompat.getColor(context, R.color.variant_first)
        variantColorMap[Variant.SHADOWLESS] = ContextCompat.getColor(context, R.color.variant_shadowless)
        variantColorMap[Variant.FIRSTSHADOWLESS] = ContextCompat.getColor(context, R.color.variant_first_shadowless)
        variantColorMap[Variant.FOURTH] = ContextCompat.getColor(context, R.color.variant_fourth)
        variantColorMap[Variant.WORLDS] = ContextCompat.getColor(context, R.color.variant_worlds)
    }

    /**
     * Example: if the first Type has text "Fire", it becomes "FIRE" and returns the type_fire
     * color. An unknown name or null text falls back to the 'BLACK' entry. The context parameter
     * is used only if that entry is absent.
     */
    fun getColorForType(type: RealmList<Type>, context: Context): Int {
        if (type.isEmpty()) {
            return (colorMap["BLACK"]) ?: ContextCompat.getColor(context, android.R.color.black)
        }
        // Later types in the list never affect the result.
        val typeName = type[0]?.text?.toUpperCase()
        val color = (colorMap[typeName]) ?: (colorMap["BLACK"])
        return color ?: ContextCompat.getColor(context, android.R.color.black)
    }

    /**
     * Example: "Lightning" yields black text. "Grass" has no entry, so it gets the toolbarText
     * color stored as 'WHITE', and an empty list does too.
     */
    fun getTextColorForType(type: RealmList<Type>): Int {
        if (type.isEmpty()) {
            return (textColorMap["WHITE"]) ?: ContextCompat.getColor(context, android.R.color.white)
        }
        val typeName = type[0]?.text?.toUpperCase()
        val color = (textColorMap[typeName]) ?: (textColorMap["WHITE"])
        return color ?: ContextCompat.getColor(context, android.R.color.white)
    }
}
