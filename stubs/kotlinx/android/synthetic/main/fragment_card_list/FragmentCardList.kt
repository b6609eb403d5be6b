// Stand-in for the view accessors the retired kotlin-android-extensions plugin generated for
// res/layout/fragment_card_list.xml (import kotlinx.android.synthetic.main.fragment_card_list.*).
package kotlinx.android.synthetic.main.fragment_card_list

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView

/**
 * Unlike the plugin's cached accessors, which gave null with no fragment view, these search each
 * call, and requireView() throws.
 */
val Fragment.collapsing_toolbar: CollapsingToolbarLayout get() = requireView().findViewById(R.id.collapsing_toolbar)
val Fragment.searchBox: TextInputLayout get() = requireView().findViewById(R.id.searchBox)
val Fragment.searchField: TextInputEditText get() = requireView().findViewById(R.id.searchField)
val Fragment.cardListRecycler: EmptyRecyclerView get() = requireView().findViewById(R.id.cardListRecycler)
/** The <include> of layout_empty_view. */
val Fragment.emptyLayout: View get() = requireView().findViewById(R.id.emptyLayout)
val Fragment.collectionModeBar: LinearLayout get() = requireView().findViewById(R.id.collectionModeBar)
