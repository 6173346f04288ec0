/*
 * A ParentFragment screen; refresh runs on every resume and getCustomTag returns the class name.
 */
package com.belravel.hotelmanager.guest_survey

import com.belravel.core.ParentFragment

class FragmentGuestSurvey : ParentFragment() {
    companion object {
        fun newInstance() = FragmentGuestSurvey()
    }

    override fun getCustomTag(): String = FragmentGuestSurvey::class.java.name

    override fun refresh() {}
}
