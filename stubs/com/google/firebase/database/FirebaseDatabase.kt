// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database, not served here): an
// in-memory JSON-like tree for this process. Reads are answered on the main thread, as the real client does.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor() {
    internal val root = mutableMapOf<String, Any?>()
    val reference get() = DatabaseReference(this, emptyList())

    companion object {
        private val instance = FirebaseDatabase()
        @JvmStatic fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {
    fun child(name: String) = DatabaseReference(db, path + name.split('/').filter { it.isNotEmpty() })

    @Suppress("UNCHECKED_CAST")
    private fun read(): Any? = synchronized(db) {
        path.fold(db.root as Any?) { node, key -> (node as? Map<String, Any?>)?.get(key) }
    }

    @Suppress("UNCHECKED_CAST")
    fun setValue(value: Any?): Task<Void> {
        // Values are stored as given, not converted to plain maps and lists as the library does
        // with objects, and the task is already complete.
        synchronized(db) {
            var node: MutableMap<String, Any?> = db.root
            for (key in path.dropLast(1)) node = node.getOrPut(key) { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>
            if (value == null) node.remove(path.last()) else node[path.last()] = value
        }
        return Tasks.forResult(null)
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val snapshot = DataSnapshot(path.lastOrNull(), read())
        // onCancelled is never called by this stub.
        Handler(Looper.getMainLooper()).post { listener.onDataChange(snapshot) }
    }
}

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    fun child(name: String) = DataSnapshot(name, (value as? Map<*, *>)?.get(name))
}

class DatabaseError(val message: String)

interface ValueEventListener {
    fun onDataChange(dataSnapshot: DataSnapshot)
    fun onCancelled(databaseError: DatabaseError)
}
