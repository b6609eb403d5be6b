// Stand-in for the view accessors the retired kotlin-android-extensions plugin generated for
// res/layout/fragment_stat_list.xml (import kotlinx.android.synthetic.main.fragment_stat_list.*).
package kotlinx.android.synthetic.main.fragment_stat_list

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.utilities.EmptyRecyclerView

val Fragment.statlist_toolbar: Toolbar get() = requireView().findViewById(R.id.statlist_toolbar)
val Fragment.statListRecycler: EmptyRecyclerView get() = requireView().findViewById(R.id.statListRecycler)
/** The <include> of layout_empty_view. */
val Fragment.emptyLayout: View get() = requireView().findViewById(R.id.emptyLayout)
