/*
 * Realm model of a menu item. type holds a RoomServiceType name as text, and typeEnum turns it
 * back with valueOf, which throws IllegalArgumentException for a name outside the enum. get
 * requires the id to exist, as !! throws otherwise.
 */
package com.belravel.core.database.room_service

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RoomServiceItem : RealmObject() {
    @PrimaryKey
    var id = ""
    var categoryId = ""
    var name = ""
    var description = ""
    var image = ""
    var isCanOrder = false
    var price = 0

    var maxQuantity = 0 // 0: no upper bound.
    var type = RoomServiceType.ROOM_SERVICE_1.name
    var lang = RealmList<RoomServiceLang>()
    var setCategories = RealmList<RoomServiceSetCategory>()

    val typeEnum: RoomServiceType
        get() = RoomServiceType.valueOf(type)

    companion object {
        fun get(realm: Realm, id: String): RoomServiceItem = realm.where(RoomServiceItem::class.java).equalTo("id", id).findFirst()!!
    }
}
