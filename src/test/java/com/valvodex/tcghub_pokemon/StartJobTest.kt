/*
 * Robolectric test of app start-up. It checks that the launcher intent opens the splash screen,
 * starts the main activity, then reads the Home grid's tile titles and the set-logo and currency
 * data that start-up fills.
 */
package com.valvodex.tcghub_pokemon

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.views.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Test
    fun launcherRunsStartUpChecksThenShowsHomeGrid() {
        // The launcher intent's component names the splash screen activity, not MainActivity.
        assertEquals(SplashScreenActivity::class.java.name, AppStart.launcherIntent().component!!.className)
        val main = AppStart.startMain()

        val recycler = main.findViewById<RecyclerView>(R.id.homeRecycler)
        // measure(0, 0) passes an unspecified width and height; the layout into 1080 by 4000 then
        // makes the grid create its tiles as children.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000)
        val titles = collectTexts(recycler)
        println("Home screen tiles: $titles")
        // containsAll lets extra texts pass; the failure message lists every title found.
        assertTrue(titles.toString(), titles.containsAll(Constants.HOME_SCREEN_OPTIONS))
        // the start-up checks ran: the set logo map and the currency list are filled from the bundled data
        assertTrue(App.get().setLogoDatabase().logoUrlMap.isNotEmpty())
        assertTrue(App.get().currencyManager().currencyList!!.isNotEmpty())
    }

    /**
     * Depth first; a TextView adds its text as it is, and other leaf views add nothing.
     */
    private fun collectTexts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { collectTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
