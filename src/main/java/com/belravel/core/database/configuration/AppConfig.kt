/*
 * Realm model of the configuration. currency opens and closes its own Realm on each read, and
 * gives an empty code when none is saved.
 */
package com.belravel.core.database.configuration

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The hotel's configuration, saved in the local database.
 */
open class AppConfig : RealmObject() {
    @PrimaryKey
    var id = 0
    var currencyCode = ""

    companion object {
        val currency: String
            get() = Realm.getDefaultInstance().use { it.where(AppConfig::class.java).findFirst()?.currencyCode ?: "" }
    }
}
