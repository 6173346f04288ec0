/*
 * The cart sums totalPrice times quantity over its lines. A price of 100 with set items of 10 and
 * 5 gives 115 per unit.
 */
package com.belravel.core.database.room_service

import io.realm.RealmList
import io.realm.RealmObject

/**
 * One line of a cart: an item with its quantity and chosen set items.
 */
open class RoomServiceOrderItems(var itemId: String) : RealmObject() {
    var lang = RealmList<RoomServiceLang>()
    var quantity = 1
    var price = 0
    var specialRequest = ""
    var setItems = RealmList<RoomServiceSetItem>()

    val totalPrice: Int // One unit with its set items.
        get() = price + setItems.sumOf { it.price }
}
