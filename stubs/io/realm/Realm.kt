// Stand-in for Realm Java (io.realm.Realm, RealmConfiguration, RealmModel, RealmObject, RealmAsyncTask), backed by the
// in-memory RealmStore.
package io.realm

import android.content.Context
import android.os.Looper
import java.io.Closeable

/** Marker for model classes. */
interface RealmModel

/** Base class of the model classes; the stored fields are the subclass's instance fields. */
abstract class RealmObject : RealmModel

class RealmConfiguration private constructor(
    val name: String,
    val assetFile: String?,
    val schemaVersion: Long,
    val migration: RealmMigration?
) {
    class Builder {
        private var name = "default.realm"
        private var assetFile: String? = null
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        fun assetFile(assetFile: String) = apply { this.assetFile = assetFile }
        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun build() = RealmConfiguration(name, assetFile, schemaVersion, migration)
    }
}

/** Handle of an async transaction; cancel() drops its pending callbacks. */
class RealmAsyncTask {
    @Volatile var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }
}

/**
 * A per-thread, reference-counted handle on a store: getInstance on the same thread returns the open instance and
 * counts it, close() uncounts it. Every instance of a thread shares that thread's write transaction.
 */
class Realm internal constructor(private val store: RealmStore) : Closeable {
    private var refs = 1

    val isClosed: Boolean get() = refs <= 0
    val isInTransaction: Boolean get() = store.writer === Thread.currentThread()

    override fun close() {
        if (refs > 0 && --refs == 0 && store.local.get() === this) store.local.remove()
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(store, clazz) { store.rows(clazz) }

    fun executeTransaction(transaction: Transaction) = store.write { transaction.execute(this) }

    fun executeTransactionAsync(transaction: Transaction): RealmAsyncTask = async(transaction, null, null)

    fun executeTransactionAsync(transaction: Transaction, onSuccess: Transaction.OnSuccess): RealmAsyncTask =
        async(transaction, onSuccess, null)

    fun executeTransactionAsync(transaction: Transaction, onError: Transaction.OnError): RealmAsyncTask =
        async(transaction, null, onError)

    /**
     * Runs the transaction at once on this thread with its own instance (after the current commit when called inside
     * a transaction), then posts onSuccess / onError to this thread's Looper. Without onError a failure is rethrown.
     */
    private fun async(transaction: Transaction, onSuccess: Transaction.OnSuccess?, onError: Transaction.OnError?): RealmAsyncTask {
        val task = RealmAsyncTask()
        val looper = Looper.myLooper()
        store.runOrDefer {
            val realm = Realm(store)
            try {
                store.write { transaction.execute(realm) }
                if (onSuccess != null) RealmStore.post(looper) { if (!task.isCancelled) onSuccess.onSuccess() }
            } catch (e: Throwable) {
                if (onError == null) throw e
                RealmStore.post(looper) { if (!task.isCancelled) onError.onError(e) }
            } finally {
                realm.close()
            }
        }
        return task
    }

    fun <E : RealmModel> copyToRealm(realmObject: E): E = store.save(listOf(realmObject), false)[0]

    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>): List<E> = store.save(objects, true)

    fun insertOrUpdate(objects: Collection<RealmModel>?) {
        store.save(objects ?: throw IllegalArgumentException("Null objects cannot be inserted into Realm."), true)
    }

    fun insertOrUpdate(realmObject: RealmModel?) {
        store.save(listOf(realmObject ?: throw IllegalArgumentException("Null object cannot be inserted into Realm.")), true)
    }

    fun <E : RealmModel> copyFromRealm(realmObject: E?): E = store.detach(realmObject)

    fun <E : RealmModel> copyFromRealm(realmObjects: Iterable<E>): List<E> = realmObjects.map { store.detach(it) }

    fun <E : RealmModel> createObject(clazz: Class<E>, primaryKeyValue: Any?): E = store.create(clazz, primaryKeyValue)

    fun interface Transaction {
        fun execute(realm: Realm)

        fun interface OnSuccess {
            fun onSuccess()
        }

        fun interface OnError {
            fun onError(error: Throwable)
        }
    }

    companion object {
        private var context: Context? = null
        private var defaultConfiguration: RealmConfiguration? = null
        private val stores = HashMap<String, RealmStore>()

        /** A new application (a new process, as the host starts one per run) begins again from the asset. */
        @Synchronized fun init(context: Context) {
            val app = context.applicationContext ?: context
            if (app !== this.context) stores.clear()
            this.context = app
            if (defaultConfiguration == null) defaultConfiguration = RealmConfiguration.Builder().build()
        }

        @Synchronized fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        fun getDefaultInstance(): Realm =
            getInstance(defaultConfiguration ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method."))

        /** Opens the store of the configuration's name on first use (reading its asset), then a handle for this thread. */
        fun getInstance(configuration: RealmConfiguration): Realm {
            val store = synchronized(this) { stores.getOrPut(configuration.name) { RealmStore(configuration, context) } }
            store.local.get()?.takeIf { !it.isClosed }?.let { it.refs++; return it }
            return Realm(store).also { store.local.set(it) }
        }
    }
}
