// Stand-in for io.realm.RealmRecyclerViewAdapter (Realm's android-adapters library): a RecyclerView.Adapter over an
// OrderedRealmCollection that, with autoUpdate, redraws itself after every change of live RealmResults.
package io.realm

import androidx.recyclerview.widget.RecyclerView

abstract class RealmRecyclerViewAdapter<T : RealmModel, S : RecyclerView.ViewHolder>(
    val data: OrderedRealmCollection<T>?,
    private val autoUpdate: Boolean
) : RecyclerView.Adapter<S>() {
    private val listener = RealmChangeListener<RealmResults<T>> { notifyDataSetChanged() }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (autoUpdate) (data as? RealmResults<T>)?.addChangeListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (autoUpdate) (data as? RealmResults<T>)?.removeChangeListener(listener)
    }
}
