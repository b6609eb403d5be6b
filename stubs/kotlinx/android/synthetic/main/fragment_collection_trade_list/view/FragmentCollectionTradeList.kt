// Stand-in for the view accessors the retired kotlin-android-extensions plugin generated for
// res/layout/fragment_collection_trade_list.xml on a View
// (import kotlinx.android.synthetic.main.fragment_collection_trade_list.view.*).
package kotlinx.android.synthetic.main.fragment_collection_trade_list.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView

val View.collection_toolbar: Toolbar get() = findViewById(R.id.collection_toolbar)
val View.toolbar_basic_textview: TextView get() = findViewById(R.id.toolbar_basic_textview)
val View.searchField: TextInputEditText get() = findViewById(R.id.searchField)
val View.collectionListRecycler: EmptyRecyclerView get() = findViewById(R.id.collectionListRecycler)
/** The <include> of layout_empty_view. */
val View.emptyLayout: View get() = findViewById(R.id.emptyLayout)
