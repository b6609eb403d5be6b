// Stand-in for Realm Java's queries and collections (io.realm.RealmQuery, RealmResults, OrderedRealmCollection,
// RealmList, RealmChangeListener, Case, Sort), evaluated over the in-memory RealmStore.
package io.realm

import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

enum class Case { SENSITIVE, INSENSITIVE }

enum class Sort { ASCENDING, DESCENDING }

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

interface OrderedRealmCollection<E> : MutableList<E> {
    fun where(): RealmQuery<E>
}

/** An unmanaged list; managed objects hold their own copies. */
class RealmList<E>() : ArrayList<E>() {
    constructor(vararg objects: E) : this() {
        addAll(objects)
    }
}

/**
 * A query builder: conditions are ANDed, or() starts an alternative in the current group, and beginGroup/endGroup
 * nest. Field names may be dotted link paths; a path through a list matches when any element does.
 */
class RealmQuery<E> internal constructor(
    private val store: RealmStore,
    private val table: Class<*>?,
    private val source: () -> List<E>
) {
    /** One condition; [field]/[key] are set for case-sensitive equalTo, which may use an index. */
    private class Cond(val field: String?, val key: Any?, val test: (Any) -> Boolean)

    private class Group(val alternatives: MutableList<MutableList<Cond>> = mutableListOf(mutableListOf())) {
        fun test(o: Any) = alternatives.any { alt -> alt.all { it.test(o) } }
    }

    private val groups = mutableListOf(Group())
    private val sorts = mutableListOf<Pair<String, Sort>>()

    private fun add(cond: Cond) = apply { groups.last().alternatives.last().add(cond) }

    private fun cond(field: String, key: Boolean = false, value: Any? = null, test: (Any?) -> Boolean): RealmQuery<E> {
        val path = field.split('.')
        return add(Cond(field.takeIf { key }, value) { o -> RealmStore.values(o, path).any(test) })
    }

    private fun text(field: String, value: String, casing: Case, test: (String, String, Boolean) -> Boolean) =
        cond(field) { it is String && test(it, value, casing == Case.INSENSITIVE) }

    fun equalTo(field: String, value: String?, casing: Case = Case.SENSITIVE) = when {
        casing == Case.SENSITIVE || value == null -> cond(field, true, value) { it == value }
        else -> text(field, value, casing) { v, q, ic -> v.equals(q, ic) }
    }

    fun equalTo(field: String, value: Int?) = cond(field, true, value) { it == value }

    fun equalTo(field: String, value: Boolean?) = cond(field, true, value) { it == value }

    fun notEqualTo(field: String, value: String?) = cond(field) { it != value }

    fun contains(field: String, value: String, casing: Case = Case.SENSITIVE) = text(field, value, casing) { v, q, ic -> v.contains(q, ic) }

    fun beginsWith(field: String, value: String, casing: Case = Case.SENSITIVE) = text(field, value, casing) { v, q, ic -> v.startsWith(q, ic) }

    fun endsWith(field: String, value: String, casing: Case = Case.SENSITIVE) = text(field, value, casing) { v, q, ic -> v.endsWith(q, ic) }

    fun `in`(field: String, values: Array<out String?>) = cond(field) { it in values }

    fun isNull(field: String) = cond(field) { it == null }

    fun beginGroup() = apply { groups.add(Group()) }

    fun endGroup(): RealmQuery<E> {
        check(groups.size > 1) { "endGroup() without beginGroup()" }
        val group = groups.removeAt(groups.size - 1)
        return add(Cond(null, null) { group.test(it) })
    }

    fun or() = apply { groups.last().alternatives.add(mutableListOf()) }

    fun sort(field: String, sortOrder: Sort = Sort.ASCENDING) = apply { sorts.add(field to sortOrder) }

    /** Live results: the conditions are fixed now, and the query re-runs whenever the store changes. */
    fun findAll(): RealmResults<E> {
        val alternatives = groups[0].alternatives.map { it.toList() }
        val order = sorts.toList()
        val keyed = if (table == null) emptyList() else alternatives.singleOrNull().orEmpty().filter { it.field != null }
        return RealmResults(store) {
            @Suppress("UNCHECKED_CAST")
            val rows = keyed.firstNotNullOfOrNull { store.lookup(table!!, it.field!!, it.key) } as List<E>? ?: source()
            sorted(rows.filter { o -> alternatives.any { alt -> alt.all { it.test(o!!) } } }, order)
        }
    }

    /** Runs at once like findAll; the results' change listeners are also called once from this thread's Looper. */
    fun findAllAsync(): RealmResults<E> = findAll().also { r -> Looper.myLooper()?.let { RealmStore.post(it) { r.notifyListeners() } } }

    fun findFirst(): E? = findAll().firstOrNull()

    fun count(): Long = findAll().size.toLong()

    internal companion object {
        @Suppress("UNCHECKED_CAST")
        fun <E> sorted(rows: List<E>, order: List<Pair<String, Sort>>): List<E> = order.fold(rows) { list, (field, sort) ->
            val path = field.split('.')
            val byField = compareBy<E> { RealmStore.values(it!!, path).firstOrNull() as Comparable<Any>? }
            list.sortedWith(if (sort == Sort.ASCENDING) byField else byField.reversed())
        }
    }
}

/**
 * A live, read-only list of query results: it re-runs its query when the store's version has moved on, and its
 * iterators work on a snapshot. Change listeners are called from their own thread's Looper after every commit.
 */
class RealmResults<E> internal constructor(
    private val store: RealmStore,
    private val query: () -> List<E>
) : java.util.AbstractList<E>(), OrderedRealmCollection<E> {
    private var rows: List<E> = emptyList()
    private var at = -1L
    private val listeners = CopyOnWriteArrayList<Pair<RealmChangeListener<RealmResults<E>>, Looper?>>()

    private fun rows(): List<E> = synchronized(store) {
        if (at != store.version) {
            at = store.version
            rows = query()
        }
        rows
    }

    override val size: Int get() = rows().size

    override fun get(index: Int): E = rows()[index]

    override fun iterator(): MutableIterator<E> = ArrayList(rows()).iterator()

    override fun where(): RealmQuery<E> = RealmQuery(store, null) { ArrayList(rows()) }

    fun sort(field: String, sortOrder: Sort = Sort.ASCENDING): RealmResults<E> =
        RealmResults(store) { RealmQuery.sorted(query(), listOf(field to sortOrder)) }

    fun deleteAllFromRealm(): Boolean = rows().also { store.delete(it) }.isNotEmpty()

    fun deleteLastFromRealm(): Boolean = rows().also { store.delete(listOfNotNull(it.lastOrNull())) }.isNotEmpty()

    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners.add(listener to Looper.myLooper())
        store.watch(this, true)
    }

    fun removeChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners.removeAll { it.first === listener }
        if (listeners.isEmpty()) store.watch(this, false)
    }

    fun removeAllChangeListeners() {
        listeners.clear()
        store.watch(this, false)
    }

    internal fun notifyListeners() {
        for ((listener, looper) in listeners) {
            RealmStore.post(looper) { if (listeners.any { it.first === listener }) listener.onChange(this) }
        }
    }
}
