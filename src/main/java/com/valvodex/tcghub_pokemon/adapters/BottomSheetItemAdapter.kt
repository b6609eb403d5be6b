/*
 * Shows the given BottomSheet's items in a list, inflating each row with data binding and passing
 * the item to the layout as its data variable. Tapping a row runs that item's function and then
 * dismisses the sheet. setBottomSheetItems replaces the whole list and redraws every row.
 */
package com.valvodex.tcghub_pokemon.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valvodex.tcghub_pokemon.BR
import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.data.local.BottomSheetItem
import com.valvodex.tcghub_pokemon.views.customviews.BottomSheet

class BottomSheetItemAdapter(var bottomSheet: BottomSheet) :
    RecyclerView.Adapter<BottomSheetItemAdapter.MyViewHolder>() {
    /**
     * Starts empty, so no rows show until setBottomSheetItems is called.
     */
    var itemsList = listOf<BottomSheetItem>()

    class MyViewHolder(private var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun MyViewHolder(binding: ViewDataBinding) {
            this.binding = binding
        }

        fun bind(data: Any) {
            // The inflated layout must declare a variable named data, or setVariable binds
            // nothing.
            binding.setVariable(BR.data, data)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, viewType, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getObjForPosition(position)
        holder.bind(item)
        // The listener is set again on every bind so a recycled row acts on its current item;
        // every row layout must contain bottomSheetItemLayout.
        holder.itemView.findViewById<LinearLayout>(R.id.bottomSheetItemLayout).setOnClickListener {
            item.function.invoke()
            // The item's action runs first and the sheet closes afterwards.
            bottomSheet.dismiss()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.bottomsheet_layout_item
    }

    fun getObjForPosition(position: Int): BottomSheetItem = itemsList[position]

    fun setBottomSheetItems(items: List<BottomSheetItem>) {
        itemsList = items
        notifyDataSetChanged()
    }
}
