/*
 * Lists the products of one set. onCreate reads the "setId" argument and queries the Realm
 * database for Product records whose setId matches. onViewCreated then hands that list to a
 * ProductsAdapter inside a vertical LinearLayoutManager. An options menu is enabled so the toolbar
 * home button can go back.
 */
package com.valvodex.tcghub_pokemon.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.ProductsAdapter
import com.valvodex.tcghub_pokemon.data.classes.Product
import com.valvodex.tcghub_pokemon.databinding.FragmentProductsBinding
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

class ProductsFragment : BaseFragment() {

    companion object {
        val TAG: String = ProductsFragment::class.java.simpleName
    }

    /******************** Properties ********************/

    var setId: String? = null
    var products: List<Product> = emptyList()

    /******************** Overridden Methods ********************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setId = arguments?.getString("setId")
        // The query runs once in onCreate, before any view exists, so initialiseRecycler always
        // finds products already loaded. It is not run again if the view is rebuilt.
        products = database.realm.where(Product::class.java).equalTo("setId", setId).findAll()
        // Without this call, onOptionsItemSelected would not receive the toolbar home press.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialiseRecycler()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the toolbar up button; it goes back through the activity and
            // returns true to consume the event, while every other item goes to super.
            android.R.id.home -> {
                activity!!.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun initialiseRecycler() {
        requireView().findViewById<RecyclerView>(R.id.product_recycler).let {
            // The adapter takes the list loaded in onCreate together with the recycler's own
            // context.
            it.adapter = ProductsAdapter(products, it.context)
            it.layoutManager = LinearLayoutManager(it.context)
            it.isNestedScrollingEnabled = false
        }
    }
}
