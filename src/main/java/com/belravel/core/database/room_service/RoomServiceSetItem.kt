/*
 * One set choice; its price adds to the order line's totalPrice.
 */
package com.belravel.core.database.room_service

import io.realm.RealmObject

open class RoomServiceSetItem : RealmObject() {
    var name = ""
    var price = 0
}
