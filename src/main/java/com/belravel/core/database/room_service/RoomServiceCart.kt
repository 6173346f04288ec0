/*
 * Keeps one cart per room service type, with the enum name as primary key. RoomServiceCart[realm,
 * type] finds that cart, or null when none is saved.
 */
package com.belravel.core.database.room_service

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The cart of one room service type.
 */
open class RoomServiceCart(type: RoomServiceType) : RealmObject() {
    @PrimaryKey
    var type = type.name
    var items = RealmList<RoomServiceOrderItems>()

    /**
     * Lines of 120×2 and 50×1 give 290.
     */
    val totalAmountInCart: Int
        get() = items.sumOf { it.totalPrice * it.quantity }

    companion object {
        operator fun get(realm: Realm, type: RoomServiceType): RoomServiceCart? =
                realm.where(RoomServiceCart::class.java).equalTo("type", type.name).findFirst()
    }
}
