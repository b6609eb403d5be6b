/*
 * A bottom-sheet entry: its text, icon value and an action that does nothing by default.
 */
package com.valvodex.tcghub_pokemon.data.local

class BottomSheetItem(
        var text: String,
        var icon: Int,
        var function: () -> Unit = {}
)
