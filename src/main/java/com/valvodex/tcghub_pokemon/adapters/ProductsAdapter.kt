/*
 * Lists products in a RecyclerView, one row per product. Each row is bound to a ProductViewModel
 * built from the adapter's context and the product at that position.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.data.classes.Product
import com.valvodex.tcghub_pokemon.databinding.ListLayoutProductBinding
import com.valvodex.tcghub_pokemon.viewmodels.ProductViewModel

class ProductsAdapter(
        val products: List<Product>,
        val context: Context
) : RecyclerView.Adapter<ProductsAdapter.BindingHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // Uses the generated binding's own inflate method, so no cast from ViewDataBinding is
        // needed.
        val binding = ListLayoutProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
        )

        return BindingHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val product = products[position]
        holder.bind(product)
    }

    inner class BindingHolder(val binding: ListLayoutProductBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: Product) {
            // A fresh view model is created on every bind, and executePendingBindings applies it
            // at once, so a recycled row never briefly shows the previous product.
            binding.viewModel = ProductViewModel(context, product)
            binding.executePendingBindings()
        }
    }
}
