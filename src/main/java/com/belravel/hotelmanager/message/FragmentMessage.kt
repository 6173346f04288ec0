/*
 * Screen created through newInstance, tagged by its class name via getCustomTag.
 */
package com.belravel.hotelmanager.message

import com.belravel.core.ParentFragment

class FragmentMessage : ParentFragment() {
    companion object {
        fun newInstance() = FragmentMessage()
    }

    override fun getCustomTag(): String = FragmentMessage::class.java.name

    override fun refresh() {}
}
