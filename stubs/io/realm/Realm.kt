/*
 * Stand-in for Realm Java, whose native core does not load on the JVM: an in-memory store that keeps
 * objects by their @PrimaryKey field and answers queries on field values. Realm.init starts it empty.
 */
package io.realm

import android.content.Context

import io.realm.annotations.PrimaryKey

import java.io.Closeable

abstract class RealmObject

class RealmList<E> : ArrayList<E>()

class Realm private constructor() : Closeable {
    fun <E : RealmObject> copyToRealmOrUpdate(realmObject: E): E {
        val key = realmObject.javaClass.declaredFields.first { it.isAnnotationPresent(PrimaryKey::class.java) }
        key.isAccessible = true
        store.getOrPut(realmObject.javaClass) { LinkedHashMap() }[key.get(realmObject)] = realmObject
        // Returns the caller's own object; Realm returns a managed copy.
        return realmObject
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> {
        return RealmQuery(store[clazz].orEmpty().values.map { clazz.cast(it) })
    }

    fun executeTransaction(transaction: (Realm) -> Unit) {
        // No rollback: if the block throws, earlier writes stay, whereas Realm cancels the
        // transaction.
        transaction(this)
    }

    // The objects stay in memory.
    override fun close() {}

    companion object {
        private var store = HashMap<Class<*>, LinkedHashMap<Any?, RealmObject>>()

        fun init(context: Context) {
            store = HashMap()
        }

        fun getDefaultInstance(): Realm = Realm()
    }
}

class RealmQuery<E : RealmObject>(private var results: List<E>) {
    fun equalTo(fieldName: String, value: Any?): RealmQuery<E> {
        results = results.filter { it.javaClass.getDeclaredField(fieldName).apply { isAccessible = true }.get(it) == value }
        return this
    }

    fun findFirst(): E? = results.firstOrNull()
}
