// Stand-in for the view accessors the retired kotlin-android-extensions plugin generated for
// res/layout/fragment_set_list.xml (import kotlinx.android.synthetic.main.fragment_set_list.*).
package kotlinx.android.synthetic.main.fragment_set_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valvodex.tcghub_pokemon.R

val Fragment.setListRecycler: RecyclerView get() = requireView().findViewById(R.id.setListRecycler)
val Fragment.setlist_tabs: TabLayout get() = requireView().findViewById(R.id.setlist_tabs)
