/*
 * Drives the home menu grid: each tile's title chooses both its click action and its icon, and its
 * index chooses which dividers it draws. onClick either swaps in a new fragment through
 * fragmentChangeListener with a null bundle, or starts an activity from the hosting MainActivity.
 * setIcon falls back to a default drawable for unknown titles, so adding a tile means updating
 * both when blocks with the same title string.
 */
package com.valvodex.tcghub_pokemon.viewmodels

import android.content.Intent
import android.view.View

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.constants.CardListView
import com.valvodex.tcghub_pokemon.ocr.OcrActivity
import com.valvodex.tcghub_pokemon.views.activities.CardCollectionActivity
import com.valvodex.tcghub_pokemon.views.activities.GuideActivity
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import com.valvodex.tcghub_pokemon.views.activities.ReportACardActivity
import com.valvodex.tcghub_pokemon.views.activities.SearchActivity
import com.valvodex.tcghub_pokemon.views.activities.SetListActivity
import com.valvodex.tcghub_pokemon.views.activities.WishlistActivity
import com.valvodex.tcghub_pokemon.views.fragments.ComingSoonFragment
import com.valvodex.tcghub_pokemon.views.fragments.SettingsFragment
import com.valvodex.tcghub_pokemon.views.fragments.StatsFragment
import com.valvodex.tcghub_pokemon.views.fragments.StickerBookFragment
import com.valvodex.tcghub_pokemon.views.fragments.TipJarFragment
import com.valvodex.tcghub_pokemon.views.fragments.TradeCheckerFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.FragmentChangeListener

class HomeViewModel(var activity: MainActivity, var fragmentChangeListener: FragmentChangeListener, var index: Int) {

    /**
     * Titles are matched exactly and case-sensitively; a title with no branch does nothing.
     */
    fun onClick(title: String) {
        when (title) {
            "Tip Jar" -> fragmentChangeListener.changeFragment(TipJarFragment(), TipJarFragment.TAG, null)
            "Report A Card" -> ReportACardActivity.show(activity)
            "Search" -> SearchActivity.show(activity, null, CardListView.SEARCH)
            "Collection" -> CardCollectionActivity.show(activity, null, CardListView.COLLECTION)
            "My Stats" -> fragmentChangeListener.changeFragment(StatsFragment(), StatsFragment.TAG, null)
            "Trade Checker" -> fragmentChangeListener.changeFragment(TradeCheckerFragment(), TradeCheckerFragment.TAG, null)
            "Wishlist" -> WishlistActivity.show(activity, null, CardListView.WISHLIST)
            "Medals" -> fragmentChangeListener.changeFragment(StickerBookFragment(), StickerBookFragment.TAG, null)
            "Database" -> SetListActivity.show(activity)
            "Coming Soon" -> fragmentChangeListener.changeFragment(ComingSoonFragment(), ComingSoonFragment.TAG, null)
            "Settings" -> fragmentChangeListener.changeFragment(SettingsFragment(), SettingsFragment.TAG, null)
            "Scan" -> {
                // Scan is the only branch that builds its Intent here instead of calling a show
                // helper.
                val intent = Intent(activity, OcrActivity::class.java)
                activity.startActivity(intent)
            }
            "Card Guide" -> GuideActivity.show(activity)
        }
    }

    fun setIcon(title: String): Int {
        return when (title) {
            "Search" -> R.drawable.ic_search_icon
            "Collection" -> R.drawable.ic_collection
            "Tip Jar" -> R.drawable.ic_tip_jar
            "Scan" -> R.drawable.ic_camera
            "Report A Card" -> R.drawable.ic_reportacard
            "My Stats" -> R.drawable.ic_line_graph
            "Wishlist" -> R.drawable.ic_wishlist
            "Medals" -> R.drawable.ic_medal
            "Trade Checker" -> R.drawable.ic_collection
            "Database" -> R.drawable.ic_database
            "Coming Soon" -> R.drawable.ic_calendar
            "Settings" -> R.drawable.ic_settings
            "Card Guide" -> R.drawable.ic_card_guide
            else -> R.drawable.ic_pokeball_empty
        }
    }

    fun topDividerVisibility(): Int {
        // Indices 0 and 1, the first row of a two-wide grid, get a top divider; index 2 onward
        // hides it.
        return if (index < 2) View.VISIBLE else View.GONE
    }

    fun rightDividerVisibility(): Int {
        // Even indices, the left column, keep a right divider; odd ones such as index 3 return
        // GONE.
        return if (index % 2 == 1) View.GONE else View.VISIBLE
    }
}
