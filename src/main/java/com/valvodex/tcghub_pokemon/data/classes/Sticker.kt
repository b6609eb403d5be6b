/*
 * Sticker is a Realm-stored milestone tracker for one target: the Set constructor fills
 * levelRequirements from Constants and builds one levelText and one completedLevelText entry per
 * requirement. setProgressBasedOnUnit turns a raw count into progress and recounts
 * levelsCompleted, and the text getters use levelsCompleted as an index into those two lists.
 */
package com.valvodex.tcghub_pokemon.data.classes

import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.constants.TableFields

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import kotlin.math.roundToInt

/**
 * Defines a sticker object with a target and fulfilment requirement levels.
 */
open class Sticker(
        @PrimaryKey @Required
        var targetId: String = "",
        var targetName: String = "",
        var levelRequirements: RealmList<Int?> = RealmList(),
        var requirementsUnit: String = "",
        var levelText: RealmList<String?> = RealmList(),
        var completedLevelText: RealmList<String?> = RealmList(),
        var levelsCompleted: Int = 0,
        var targetTable: String = "",
        var targetField: String = "",
        var progress: Int = 0

) : RealmObject() {

    constructor(set: Set) : this(){
        this.targetId = set.code
        this.targetName = set.name
        this.levelRequirements = Constants.STICKER_SET_REQUIREMENTS
        this.requirementsUnit = "PERCENT"
        // Adding one entry to each list per requirement keeps all three lists index-aligned, which
        // the text getters rely on.
        for (progressNumber in this.levelRequirements) {
            levelText.add(this.targetName + " - " + progressNumber + getSuffixForUnit(this.requirementsUnit) + "!")
            completedLevelText.add(progressNumber.toString() + getSuffixForUnit(this.requirementsUnit) + " of '" + this.targetName + "' collected!")
        }
        this.targetTable = "SET"
        this.targetField = TableFields.SET_CODE
    }

    /* Returns a new sticker object, clone of passed in sticker. */
    constructor(sticker: Sticker) : this(){
        this.targetId = sticker.targetId
        this.targetName = sticker.targetName
        // The lists are assigned, not copied, so both stickers refer to the same list objects.
        this.levelRequirements = sticker.levelRequirements
        this.requirementsUnit = sticker.requirementsUnit
        this.levelText = sticker.levelText
        this.completedLevelText = sticker.completedLevelText
        this.levelsCompleted = sticker.levelsCompleted
        this.targetTable = sticker.targetTable
        this.targetField = sticker.targetField
        this.progress = sticker.progress
    }

    /* Returns the right suffix for unit. */
    fun getSuffixForUnit(unit: String): String {
        // Only "PERCENT" maps to "%"; any other unit gives an empty suffix.
        when (unit) {
            "PERCENT" -> {
                return "%"
            }
        }
        return ""
    }

    /* Returns whether the passed in progress is a new milestone that has been reached. */
    fun setProgressBasedOnUnit(prog: Int, max: Int = 1): Boolean {
        // For PERCENT, e.g. prog 30 and max 40 give 0.75 × 100 = 75; other units store prog as is
        // and ignore max.
        progress = if (requirementsUnit == "PERCENT") {
            ((prog / max.toDouble()) * 100).roundToInt()
        } else {
            prog
        }
        val curLevelsCompleted = levelsCompleted
        levelsCompleted = 0
        // levelsCompleted ends as index + 1 of the last requirement met; with requirements 25, 50,
        // 75, 100 and progress 60 it becomes 2.
        for ((index, progressNumber) in levelRequirements.withIndex()) {
            if (progress >= progressNumber!!) {
                levelsCompleted = index + 1
            }
        }
        // True only when this call raised the level count.
        return curLevelsCompleted < levelsCompleted
    }

    /* Returns the latest completed level. */
    fun getLatestCompletedLevel(): String {
        // Requires levelsCompleted ≥ 1, otherwise the index is -1.
        return completedLevelText[levelsCompleted - 1]!!
    }

    /* Returns the text describing the next level that will be completed. */
    fun nextLevelToComplete(): String {
        // Once every level is done, the last completed text is returned instead.
        return if (levelsCompleted < levelText.size) {
            levelText[levelsCompleted]!!
        } else {
            completedLevelText[completedLevelText.size - 1]!!
        }
    }

    /* Returns the text describing the current progress. */
    fun currentProgress(): String {
        return this.targetName + " - " + this.progress + getSuffixForUnit(this.requirementsUnit)
    }

}
