// Stand-in for Realm Java's migration API (io.realm.RealmMigration, DynamicRealm, RealmSchema, RealmObjectSchema,
// DynamicRealmObject, FieldAttribute) over the in-memory RealmStore. The bundled asset is read as the current schema,
// so no migration runs; the schema here tracks class and field names and transform() visits the stored objects.
package io.realm

import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

enum class FieldAttribute { PRIMARY_KEY, REQUIRED, INDEXED }

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

class DynamicRealm internal constructor(private val store: RealmStore) {
    val schema = RealmSchema(store)

    /** Deletes every object of the class. */
    fun delete(className: String) = store.deleteClass(className)
}

class RealmSchema internal constructor(private val store: RealmStore) {
    /**
     * Only classes the store already holds a table for are listed, while Realm's schema lists
     * every class in the file.
     */
    private val classes = store.classNames().mapValuesTo(HashMap()) { (name, cls) -> RealmObjectSchema(store, name, cls) }

    operator fun get(className: String): RealmObjectSchema? = classes[className]

    fun create(className: String): RealmObjectSchema {
        check(className !in classes) { "Class already exists: $className" }
        return RealmObjectSchema(store, className, null).also { classes[className] = it }
    }
}

class RealmObjectSchema internal constructor(private val store: RealmStore, private val className: String, cls: Class<*>?) {
    private val fields = HashSet<String>()
    private val indexed = HashSet<String>()
    private val required = HashSet<String>()
    private var primaryKey: String? = null

    init {
        cls?.let { RealmStore.fields(it) }?.forEach { (name, f) ->
            fields.add(name)
            if (f.isAnnotationPresent(Index::class.java)) indexed.add(name)
            if (f.isAnnotationPresent(Required::class.java)) required.add(name)
            if (f.isAnnotationPresent(PrimaryKey::class.java)) primaryKey = name
        }
    }

    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }

    private fun add(name: String) = apply { check(fields.add(name)) { "Field already exists in '$className': $name" } }

    private fun existing(name: String) = name.also { check(it in fields) { "Field does not exist in '$className': $name" } }

    /**
     * The field type is ignored here, and the addRealmListField and addRealmObjectField overloads
     * below ignore their second argument too, while Realm creates a column of that type.
     */
    fun addField(fieldName: String, fieldType: Class<*>, vararg attributes: FieldAttribute) = add(fieldName).apply {
        for (a in attributes) when (a) {
            FieldAttribute.PRIMARY_KEY -> addPrimaryKey(fieldName)
            FieldAttribute.REQUIRED -> setRequired(fieldName, true)
            FieldAttribute.INDEXED -> addIndex(fieldName)
        }
    }

    fun addRealmListField(fieldName: String, objectSchema: RealmObjectSchema?) = add(fieldName)

    fun addRealmListField(fieldName: String, primitiveType: Class<*>) = add(fieldName)

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema?) = add(fieldName)

    fun addPrimaryKey(fieldName: String) = apply {
        check(primaryKey == null) { "'$className' already has a primary key: $primaryKey" }
        primaryKey = existing(fieldName)
        indexed.add(fieldName)
    }

    fun addIndex(fieldName: String) = apply { check(indexed.add(existing(fieldName))) { "Field is already indexed: $fieldName" } }

    fun hasIndex(fieldName: String) = existing(fieldName) in indexed

    fun hasField(fieldName: String) = fieldName in fields

    fun setRequired(fieldName: String, required: Boolean) = apply {
        if (required) this.required.add(existing(fieldName)) else this.required.remove(fieldName)
    }

    /**
     * Only the schema forgets the field here: stored objects keep their values, unlike Realm,
     * which drops the column and its data.
     */
    fun removeField(fieldName: String) = apply {
        fields.remove(existing(fieldName))
        indexed.remove(fieldName)
        required.remove(fieldName)
        if (primaryKey == fieldName) primaryKey = null
    }

    /** Calls [function] for every stored object of this class. */
    fun transform(function: Function) = apply {
        store.classNames()[className]?.let { cls -> store.rows(cls).forEach { function.apply(DynamicRealmObject(it)) } }
    }
}

/** Field access by name on a stored object; links are returned as DynamicRealmObjects. */
class DynamicRealmObject internal constructor(private val obj: Any) {
    private fun field(name: String) =
        RealmStore.fields(obj.javaClass)[name] ?: throw IllegalArgumentException("Invalid field name: '$name' in ${obj.javaClass.simpleName}")

    @Suppress("UNCHECKED_CAST")
    operator fun <E> get(fieldName: String): E = field(fieldName).get(obj).let { if (it is RealmModel) DynamicRealmObject(it) else it } as E

    fun getObject(fieldName: String): DynamicRealmObject? = get(fieldName)

    fun set(fieldName: String, value: Any?) = field(fieldName).set(obj, if (value is DynamicRealmObject) value.obj else value)
}
