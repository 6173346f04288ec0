/*
 * Stored in the lang lists of RoomServiceItem and RoomServiceOrderItems.
 */
package com.belravel.core.database.room_service

import io.realm.RealmObject

/**
 * A room service item's name in one language.
 */
open class RoomServiceLang : RealmObject() {
    var language = ""
    var name = ""
}
