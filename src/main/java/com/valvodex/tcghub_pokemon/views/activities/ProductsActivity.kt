/*
 * Opens a products screen for one set. show puts the set id in the intent under "setId" and does
 * nothing when activity is null, and onCreate copies that id into the arguments of a
 * ProductsFragment passed to setContentMain.
 */
package com.valvodex.tcghub_pokemon.views.activities

import android.content.Intent
import android.os.Bundle

import com.valvodex.tcghub_pokemon.views.fragments.ProductsFragment
import com.valvodex.tcghub_pokemon.views.fragments.basefragments.BaseFragment

class ProductsActivity : BaseActivity() {

    companion object {
        fun show(activity: BaseActivity?, setId: String) {
            activity?.apply {
                val intent = Intent(this, ProductsActivity::class.java)
                intent.putExtra("setId", setId)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(0)

        val fragment: BaseFragment = ProductsFragment()
        val arguments = Bundle()
        // A missing extra yields a null setId argument.
        arguments.putString("setId", intent.getStringExtra("setId"))

        setContentMain(fragment, arguments)

        title = "Products"
    }
}
