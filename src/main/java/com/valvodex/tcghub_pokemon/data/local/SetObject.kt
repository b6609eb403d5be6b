package com.valvodex.tcghub_pokemon.data.local

import com.valvodex.tcghub_pokemon.data.classes.Set

class SetObject(
    var set: Set,
    var progress: Int?, var total: Int
) {

    /**
     * Get the progress text
     */
    fun progressText(): String {
        // A null progress keeps the total visible, for example ".../102"; progress 45 gives
        // "45/102".
        return if (progress == null) {
            ".../$total"
        } else "$progress/$total"
    }

    /**
     * The progress text as the checked-in ListLayoutSetBindingImpl reads it (getProgress_2()).
     */
    val progress_2: String
        get() = progressText()
}
