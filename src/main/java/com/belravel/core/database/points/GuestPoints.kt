/*
 * Realm model of the point balance; PointsUtils reads the first stored row.
 */
package com.belravel.core.database.points

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The guest's points, saved in the local database.
 */
open class GuestPoints : RealmObject() {
    @PrimaryKey
    var id = 0
    var availablePoints = 0
}
