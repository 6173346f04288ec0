/*
 * Formats the stored balance with the available_points string, so 120 points read "Available
 * points: 120", as the details test expects.
 */
package com.belravel.hotelmanager.utils

import android.widget.TextView

import com.belravel.core.database.points.GuestPoints
import com.belravel.hotelmanager.R

import io.realm.Realm

object PointsUtils {
    /**
     * Shows the guest's available points, 0 while none are saved.
     */
    fun setAvailablePoints(realm: Realm, textView: TextView) {
        val points = realm.where(GuestPoints::class.java).findFirst()?.availablePoints ?: 0
        textView.text = textView.context.getString(R.string.available_points, points)
    }
}
