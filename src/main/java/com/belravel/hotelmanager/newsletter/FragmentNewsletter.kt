/*
 * A ParentFragment whose getCustomTag returns its class name, used as the fragment tag on
 * navigation.
 */
package com.belravel.hotelmanager.newsletter

import com.belravel.core.ParentFragment

class FragmentNewsletter : ParentFragment() {
    companion object {
        fun newInstance() = FragmentNewsletter()
    }

    override fun getCustomTag(): String = FragmentNewsletter::class.java.name

    override fun refresh() {}
}
