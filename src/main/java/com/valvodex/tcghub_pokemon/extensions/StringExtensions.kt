/*
 * Text helpers: title-casing every word, a Levenshtein edit distance for fuzzy comparison, and
 * filters that drop stage or basic markers and HP labels from scanned lines.
 */
package com.valvodex.tcghub_pokemon.extensions

import java.util.regex.Pattern

fun String.capitaliseEveryWord(): String {
    val source = this
    // check if the source string is empty
    if (source.isEmpty()) return ""

    // compile the regular expression to match each word of the input string
    val pattern = Pattern.compile("([a-z0-9])([a-z]*)", Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(source)

    val capitalizedString = StringBuffer()
    // Each run made of one letter or digit followed by letters gets its first character
    // upper-cased and the rest lower-cased. For example, "mR. mIME" becomes "Mr. Mime".
    while (matcher.find())
        matcher.appendReplacement(capitalizedString,
            matcher.group(1).toUpperCase() +
                    matcher.group(2).toLowerCase())
    matcher.appendTail(capitalizedString)
    return capitalizedString.toString()
}


/**
 * Null and empty count as the same, so the distance is just the other string's length.
 */
fun String?.getLikeness(rhs: String?): Int {
    if (this == null || this.isEmpty()) {
        return if (rhs == null || rhs.isEmpty())
            0
        else
            rhs.length
    } else if (rhs == null || rhs.isEmpty())
        return this.length


    val lhsLength = this.length
    val rhsLength = rhs.length

    // Levenshtein distance with two rolling rows
    var cost = Array(lhsLength + 1) { it }
    var newCost = Array(lhsLength + 1) { 0 }

    for (i in 1..rhsLength) {
        newCost[0] = i

        for (j in 1..lhsLength) {
            val match = if (this[j - 1] == rhs[i - 1]) 0 else 1

            val costReplace = cost[j - 1] + match
            val costInsert = cost[j] + 1
            val costDelete = newCost[j - 1] + 1

            newCost[j] = Math.min(Math.min(costInsert, costDelete), costReplace)
        }

        // Swapping rather than copying leaves the last finished row in cost once the loop ends.
        val swap = cost
        cost = newCost
        newCost = swap
    }
    return cost[lhsLength]
}

fun String.replaceScanningWordsWeDontWant(): String {
    // A line with one of these prefixes is dropped entirely. "Evolves" is matched
    // case-sensitively; the other prefixes ignore case.
    if(this.startsWith("Basic", true) ||
        this.startsWith("Evolves") ||
        this.startsWith("Stage", true) ||
        this.startsWith("Put", true) ) return ""

    return this.replace("BASIC ", "", true)
        .replace("BASIC a", "", true)
        .replace("STAGE", "", true)
        .trim()
}


/**
 * True for "120 HP", "HP120" or "60". False for "HP" alone, because the empty remainder does not
 * parse.
 */
fun String.couldBeHPValue():Boolean {
    return this.replace(" HP", "", true)
        .replace("HP", "", true)
        .trim()
        .toIntOrNull() != null
}

fun String.stripHPValue():String {
    val value = this.replace(" HP", "", true)
        .replace("HP", "", true)
        .trim()
    return value
}
