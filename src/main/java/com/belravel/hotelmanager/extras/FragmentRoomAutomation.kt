/*
 * Screen built by newInstance; getCustomTag gives the class name used as its transaction tag.
 */
package com.belravel.hotelmanager.extras

import com.belravel.core.ParentFragment

class FragmentRoomAutomation : ParentFragment() {
    companion object {
        fun newInstance() = FragmentRoomAutomation()
    }

    override fun getCustomTag(): String = FragmentRoomAutomation::class.java.name

    override fun refresh() {}
}
