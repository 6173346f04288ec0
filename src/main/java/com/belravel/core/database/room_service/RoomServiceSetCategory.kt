/*
 * A named group of set items, offered with an item through its setCategories list.
 */
package com.belravel.core.database.room_service

import io.realm.RealmList
import io.realm.RealmObject

open class RoomServiceSetCategory : RealmObject() {
    var name = ""
    var maxChoose = 0 // How many items must be chosen; 0: any number.
    var items = RealmList<RoomServiceSetItem>()
}
