// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): an in-memory document
// store for this process. Objects are stored as field maps (through Gson) and mapped back with toObject.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson

class FirebaseFirestore private constructor() {
    internal val documents = linkedMapOf<String, Map<String, Any?>>()

    fun collection(path: String) = CollectionReference(this, path)
    fun batch() = WriteBatch(this)

    companion object {
        private val instance = FirebaseFirestore()
        internal val gson = Gson()
        @JvmStatic fun getInstance() = instance
    }
}

open class Query internal constructor(internal val store: FirebaseFirestore, internal val path: String,
                                      private val filter: (Map<String, Any?>) -> Boolean = { true }) {
    // Only numbers are compared here; the library also orders strings, timestamps and other types,
    // and sorts results by the field, while this stub keeps insertion order.
    fun whereGreaterThan(field: String, value: Any) = Query(store, path) { doc ->
        filter(doc) && ((doc[field] as? Number)?.toDouble() ?: return@Query false) > (value as Number).toDouble()
    }

    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(synchronized(store) {
        store.documents.filter { (key, doc) -> key.substringBeforeLast('/') == path && filter(doc) }
            .map { (key, doc) -> QueryDocumentSnapshot(key.substringAfterLast('/'), doc) }
    }))
}

class CollectionReference internal constructor(store: FirebaseFirestore, path: String) : Query(store, path) {
    fun document(id: String) = DocumentReference(store, "$path/$id")
}

class DocumentReference internal constructor(internal val store: FirebaseFirestore, internal val path: String) {
    fun collection(name: String) = CollectionReference(store, "$path/$name")
    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(path.substringAfterLast('/'), synchronized(store) { store.documents[path] }))
}

open class DocumentSnapshot internal constructor(val id: String, internal val data: Map<String, Any?>?) {
    fun exists() = data != null
    open fun <T> toObject(valueType: Class<T>): T? =
        data?.let { FirebaseFirestore.gson.fromJson(FirebaseFirestore.gson.toJsonTree(it), valueType) }
}

class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) : DocumentSnapshot(id, data) {
    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(private val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    override fun iterator() = documents.iterator()
}

class WriteBatch internal constructor(private val store: FirebaseFirestore) {
    private val writes = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Suppress("UNCHECKED_CAST")
    fun set(document: DocumentReference, data: Any): WriteBatch {
        val gson = FirebaseFirestore.gson
        // Gson turns every number into a Double, where the library keeps whole numbers as
        // integers.
        writes += document.path to gson.fromJson(gson.toJson(data), Map::class.java) as Map<String, Any?>
        return this
    }

    fun commit(): Task<Void> {
        synchronized(store) { writes.forEach { (path, doc) -> store.documents[path] = doc } }
        writes.clear()
        return Tasks.forResult(null)
    }
}
