// Stand-in for the view accessors the retired kotlin-android-extensions plugin generated for
// res/layout/activity_main.xml (import kotlinx.android.synthetic.main.activity_main.*).
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import com.valvodex.tcghub_pokemon.R

/** The <include> of toolbar_basic. */
val Activity.toolbar: View get() = findViewById(R.id.toolbar)
