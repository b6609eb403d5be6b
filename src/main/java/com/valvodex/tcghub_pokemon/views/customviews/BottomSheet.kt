/*
 * Builder collects the titles, lists and cancel flag, then copies them into the public fields of a
 * new sheet. The sheet reads those fields once, in onViewCreated, so changes made after that are
 * not shown. A section appears only when both its title and its list are set. A shown section gets
 * a vertical list backed by a BottomSheetItemAdapter that holds this sheet, which can then dismiss
 * it. The cancel button's visibility follows hasCancel.
 */
package com.valvodex.tcghub_pokemon.views.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.BottomSheetItemAdapter
import com.valvodex.tcghub_pokemon.data.local.BottomSheetItem
import com.valvodex.tcghub_pokemon.extensions.vis

/**
 * Bottom sheet with an optional "view" section and an optional "sort" section. A section whose
 * title or list is not set is hidden. Tapping a row runs its function and dismisses the sheet.
 */
class BottomSheet : BottomSheetDialogFragment() {

    /**
     * These are set before the sheet is shown, by Builder.build or directly, and are not saved in
     * the instance state.
     */
    var viewTitle: String? = null
    var viewList: List<BottomSheetItem>? = null
    var sortTitle: String? = null
    var sortList: List<BottomSheetItem>? = null
    /**
     * Without a call to hasCancel(true), the cancel button stays hidden.
     */
    var hasCancel: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The row functions are lambdas that do not survive recreation, so a restored sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSection(view.findViewById(R.id.viewTitle), view.findViewById(R.id.viewRecycler), viewTitle, viewList)
        setSection(view.findViewById(R.id.sortTitle), view.findViewById(R.id.sortRecycler), sortTitle, sortList)

        val cancelButton = view.findViewById<View>(R.id.cancelButton)
        cancelButton.vis(hasCancel)
        cancelButton.setOnClickListener { dismiss() }
    }

    private fun setSection(titleView: TextView, recycler: RecyclerView, title: String?, list: List<BottomSheetItem>?) {
        // A title without a list, or a list without a title, hides both views of the section.
        val shown = title != null && list != null
        titleView.vis(shown)
        recycler.vis(shown)
        // A hidden section gets no layout manager and no adapter.
        if (!shown) return
        titleView.text = title
        recycler.layoutManager = LinearLayoutManager(context)
        // The !! holds because shown requires list to be non-null.
        recycler.adapter = BottomSheetItemAdapter(this).apply { setBottomSheetItems(list!!) }
    }

    /**
     * Each setter returns this builder so calls can be chained. Anything not set stays null or
     * false.
     */
    class Builder {

        private var viewTitle: String? = null
        private var viewList: List<BottomSheetItem>? = null
        private var sortTitle: String? = null
        private var sortList: List<BottomSheetItem>? = null
        private var hasCancel: Boolean = false

        fun viewTitle(viewTitle: String) = apply { this.viewTitle = viewTitle }
        fun viewList(viewList: List<BottomSheetItem>) = apply { this.viewList = viewList }
        fun sortTitle(sortTitle: String) = apply { this.sortTitle = sortTitle }
        fun sortList(sortList: List<BottomSheetItem>) = apply { this.sortList = sortList }
        fun hasCancel(hasCancel: Boolean) = apply { this.hasCancel = hasCancel }
        /**
         * Each call makes a new sheet, and sheets built from the same builder share the same list
         * instances.
         */
        fun build(): BottomSheet {
            val bottomSheet = BottomSheet()
            bottomSheet.viewTitle = viewTitle
            bottomSheet.viewList = viewList
            bottomSheet.sortTitle = sortTitle
            bottomSheet.sortList = sortList
            bottomSheet.hasCancel = hasCancel
            return bottomSheet
        }
    }
}
