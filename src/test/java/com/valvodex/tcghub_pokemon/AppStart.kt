package com.valvodex.tcghub_pokemon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.valvodex.tcghub_pokemon.views.activities.MainActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as the launcher does and returns the activity the splash screen opens. */
object AppStart {
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** Idles the main looper until [done] holds; background work (Rx on io threads) may need a moment. */
    fun <T> idleUntil(done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun startMain(): MainActivity {
        localserver.LocalServer.point() // every HTTP call of the app goes to the local replacement server
        val launch = launcherIntent()
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(splashClass, launch).setup().get()
        val next = idleUntil { shadowOf(splash).nextStartedActivity }
        assertNotNull(next.component)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }
}
