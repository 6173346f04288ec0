/*
 * Realm model of a category keyed by id. get requires the id to exist, since !! throws otherwise.
 */
package com.belravel.core.database.room_service

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RoomServiceCategory : RealmObject() {
    @PrimaryKey
    var id = ""

    companion object {
        fun get(realm: Realm, id: String): RoomServiceCategory = realm.where(RoomServiceCategory::class.java).equalTo("id", id).findFirst()!!
    }
}
