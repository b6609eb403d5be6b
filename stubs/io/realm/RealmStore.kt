// Stand-in for the storage engine of Realm Java (io.realm; the real one is native code): an in-memory object store.
package io.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * One store per RealmConfiguration name, shared by every Realm instance of that name.
 *
 * Seed data: the asset named by RealmConfiguration.assetFile is read once per process (through the Context given to
 * Realm.init). It is UTF-8 JSON mapping each model's simple class name to an array of objects, e.g.
 * {"Set":[{"code":"base1","name":"Base"}], "Card":[{"id":"base1-4","rarity":{"text":"Rare"},"types":[{"text":"Fire"}]}]}.
 * Keys are field names; a link is a nested object, a RealmList an array of objects or primitives, and missing keys keep
 * the constructor default. Objects of a class with a @PrimaryKey are merged by key wherever they appear, so {"id":"x"}
 * links to the Card with id "x". Objects without a key (Collection, Price) are new rows where they appear. Class names
 * are looked up in the package of the first model class the store is asked about.
 *
 * Managed objects are the stored instances: copyToRealm* copy unmanaged graphs in, copyFromRealm copies out. Writes run
 * under the store's monitor; every insert, delete or commit raises [version], and live RealmResults re-run their query
 * when they see a new version. A transaction whose body throws is rolled back before the exception leaves it.
 */
internal class RealmStore(config: RealmConfiguration, context: Context?) {
    private class Table(val cls: Class<*>) {
        val rows = ArrayList<Any>()
        val pk = fields(cls).values.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
        val byKey = HashMap<Any?, Any>()
    }

    private val tables = LinkedHashMap<Class<*>, Table>()
    private val managed: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
    private val watched: MutableSet<RealmResults<*>> = Collections.newSetFromMap(IdentityHashMap())
    private val indexes = HashMap<Field, Pair<Long, Map<Any?, List<Any>>>>()
    private var deferred = ArrayList<() -> Unit>()
    private var undo: (() -> Unit)? = null
    private var pending: JsonObject? = config.assetFile?.let { asset ->
        val ctx = context ?: throw IllegalStateException("Call Realm.init(Context) before opening ${config.name}")
        ctx.assets.open(asset).reader(Charsets.UTF_8).use { gson.fromJson(it, JsonObject::class.java) }
    }
    val local = ThreadLocal<Realm>()
    @Volatile var version = 0L
        private set
    @Volatile var writer: Thread? = null
        private set

    @Synchronized private fun table(cls: Class<*>): Table {
        pending?.let { json ->
            pending = null
            val pkg = cls.name.substringBeforeLast('.')
            for ((name, rows) in json.entrySet()) {
                val c = Class.forName("$pkg.$name", false, cls.classLoader)
                rows.asJsonArray.forEach { read(c, it.asJsonObject) }
            }
            if (writer != null) undo = snapshot()
        }
        return tables.getOrPut(cls) { Table(cls) }
    }

    private fun read(cls: Class<*>, o: JsonObject): Any {
        val t = table(cls)
        val key = t.pk?.let { f -> o.get(f.name)?.let { gson.fromJson<Any?>(it, f.genericType) } }
        val obj = (if (t.pk != null) t.byKey[key] else null) ?: insert(t, newRow(cls), key)
        val fs = fields(cls)
        for ((k, v) in o.entrySet()) {
            val f = fs[k] ?: continue
            f.set(obj, when {
                v.isJsonNull -> null
                isModel(f.type) -> read(f.type, v.asJsonObject)
                isList(f.type) -> v.asJsonArray.mapTo(RealmList<Any?>()) { e ->
                    val c = elemType(f)
                    if (c is Class<*> && isModel(c)) read(c, e.asJsonObject) else gson.fromJson<Any?>(e, c)
                }
                else -> gson.fromJson<Any?>(v, f.genericType)
            })
        }
        return obj
    }

    private fun insert(t: Table, obj: Any, key: Any?): Any {
        t.rows.add(obj)
        managed.add(obj)
        if (t.pk != null) t.byKey[key] = obj
        version++
        return obj
    }

    private fun checkWrite() = check(writer === Thread.currentThread()) { "Cannot modify managed objects outside of a write transaction." }

    /** Runs [block] as one write transaction; async transactions asked for inside it run after the commit. */
    fun write(block: () -> Unit) {
        val after = ArrayList<() -> Unit>()
        synchronized(this) {
            check(writer == null) { "The Realm is already in a write transaction." }
            writer = Thread.currentThread()
            deferred = after
            undo = if (pending == null) snapshot() else null
            try {
                block()
            } catch (e: Throwable) {
                undo?.invoke()
                throw e
            } finally {
                undo = null
                writer = null
                version++
                watched.toList().forEach { it.notifyListeners() }
            }
        }
        after.forEach { it() }
    }

    private class SavedList(val list: MutableList<Any?>, val items: List<Any?>)

    /** Saves every table and managed row; the returned function puts them back when a transaction's body throws. */
    private fun snapshot(): () -> Unit {
        val saved = tables.values.associateWith { ArrayList(it.rows) to HashMap(it.byKey) }
        val rows = ArrayList(managed)
        @Suppress("UNCHECKED_CAST")
        val values = rows.map { o -> fields(o.javaClass).values.map { f -> f.get(o).let { if (it is MutableList<*>) SavedList(it as MutableList<Any?>, ArrayList(it)) else it } } }
        return {
            for (t in tables.values) {
                t.rows.clear()
                t.byKey.clear()
                saved[t]?.let { (r, k) -> t.rows.addAll(r); t.byKey.putAll(k) }
            }
            managed.clear()
            managed.addAll(rows)
            for ((o, vs) in rows.zip(values)) for ((f, v) in fields(o.javaClass).values.zip(vs)) {
                if (v is SavedList) f.set(o, v.list.apply { clear(); addAll(v.items) }) else f.set(o, v)
            }
        }
    }

    /** Runs [run] now, or after the commit when this thread is inside a write transaction. */
    fun runOrDefer(run: () -> Unit) {
        if (writer === Thread.currentThread()) deferred.add(run) else run()
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized fun <E> rows(cls: Class<E>): List<E> = ArrayList(table(cls).rows) as List<E>

    /** Rows of [cls] whose [field] equals [key], through the primary key or an @Index field; null for other fields. */
    @Synchronized fun lookup(cls: Class<*>, field: String, key: Any?): List<Any>? {
        val t = table(cls)
        if (t.pk?.name == field) return listOfNotNull(t.byKey[key])
        val f = fields(cls)[field]?.takeIf { it.isAnnotationPresent(Index::class.java) } ?: return null
        val index = indexes[f]?.takeIf { it.first == version }?.second
            ?: t.rows.groupBy { f.get(it) }.also { indexes[f] = version to it }
        return index[key].orEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized fun <E> save(objects: Iterable<E>, update: Boolean): List<E> {
        checkWrite()
        val seen = IdentityHashMap<Any, Any>()
        return objects.map { manage(it ?: throw IllegalArgumentException("Null objects cannot be copied into Realm."), update, seen) as E }
    }

    private fun manage(o: Any, update: Boolean, seen: IdentityHashMap<Any, Any>): Any {
        if (o in managed) return o
        seen[o]?.let { return it }
        val t = table(o.javaClass)
        val key = t.pk?.get(o)
        val old = if (t.pk != null) t.byKey[key] else null
        require(old == null || update) { "Primary key value already exists: $key" }
        val m = old ?: insert(t, newRow(o.javaClass), key)
        seen[o] = m
        copy(o, m) { manage(it, update, seen) }
        version++
        return m
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized fun <E> create(cls: Class<E>, key: Any?): E {
        checkWrite()
        val t = table(cls)
        val f = t.pk ?: throw IllegalArgumentException("${cls.simpleName} has no primary key")
        require(!t.byKey.containsKey(key)) { "Primary key value already exists: $key" }
        return newRow(cls).also { f.set(it, key); insert(t, it, key) } as E
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized fun <E : Any> detach(o: E?): E {
        require(o != null && o in managed) { "Only valid managed objects can be copied from Realm." }
        return detach(o, IdentityHashMap()) as E
    }

    private fun detach(o: Any, seen: IdentityHashMap<Any, Any>): Any =
        seen[o] ?: newRow(o.javaClass).also { seen[o] = it; copy(o, it) { l -> detach(l, seen) } }

    /** Removes [objects] from their tables and clears every link and list entry that points at them. */
    @Synchronized fun delete(objects: Collection<Any?>) {
        checkWrite()
        val gone: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
        objects.forEach { if (it != null && managed.remove(it)) gone.add(it) }
        if (gone.isEmpty()) return
        val kinds = gone.mapTo(HashSet()) { it.javaClass }
        for (t in tables.values) {
            if (t.rows.removeAll(gone)) t.pk?.let { f -> gone.forEach { if (it.javaClass == t.cls) t.byKey.remove(f.get(it)) } }
            val links = fields(t.cls).values.filter { f -> kinds.any { k -> (elemType(f) as? Class<*>)?.isAssignableFrom(k) == true } }
            if (links.isNotEmpty()) for (r in t.rows) for (f in links) {
                @Suppress("UNCHECKED_CAST")
                when (val v = f.get(r)) { is MutableList<*> -> (v as MutableList<Any?>).removeAll(gone); null -> {}; else -> if (v in gone) f.set(r, null) }
            }
        }
        version++
    }

    @Synchronized fun deleteClass(simpleName: String) {
        tables.values.firstOrNull { it.cls.simpleName == simpleName }?.let { delete(ArrayList(it.rows)) }
    }

    @Synchronized fun classNames(): Map<String, Class<*>> = tables.keys.associateBy { it.simpleName }

    @Synchronized fun watch(results: RealmResults<*>, on: Boolean) {
        if (on) watched.add(results) else watched.remove(results)
    }

    private fun copy(src: Any, dst: Any, link: (Any) -> Any) {
        for (f in fields(src.javaClass).values) f.set(dst, convert(f.get(src), link))
    }

    private fun convert(v: Any?, link: (Any) -> Any): Any? = when (v) {
        is RealmModel -> link(v)
        is List<*> -> v.mapTo(RealmList<Any?>()) { convert(it, link) }
        else -> v
    }

    companion object {
        private val gson = Gson()
        private val fieldCache = ConcurrentHashMap<Class<*>, Map<String, Field>>()

        /** The stored fields of a model class: every instance field that is neither static nor transient. */
        fun fields(cls: Class<*>): Map<String, Field> = fieldCache.getOrPut(cls) {
            generateSequence(cls) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
                .onEach { it.isAccessible = true }.associateBy { it.name }
        }

        /** The values a dotted [path] reaches from [o]; links are followed and lists flattened (so "types.text" is any). */
        fun values(o: Any, path: List<String>): List<Any?> = path.fold(listOf<Any?>(o)) { acc, name ->
            acc.flatMap { v ->
                val f = v?.let { fields(it.javaClass)[name] ?: throw IllegalArgumentException("Invalid field name: '$name' in ${it.javaClass.simpleName}") }
                when (val x = f?.get(v)) {
                    is List<*> -> x
                    else -> listOf(x)
                }
            }
        }

        fun post(looper: Looper?, run: () -> Unit) {
            if (looper == null) run() else Handler(looper).post(run)
        }

        private fun newRow(cls: Class<*>): Any = cls.getDeclaredConstructor().newInstance()
        private fun isModel(c: Class<*>) = RealmModel::class.java.isAssignableFrom(c)
        private fun isList(c: Class<*>) = List::class.java.isAssignableFrom(c)
        private fun elemType(f: Field): java.lang.reflect.Type =
            if (isList(f.type)) (f.genericType as ParameterizedType).actualTypeArguments[0] else f.type
    }
}
