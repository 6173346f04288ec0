/*
 * Screen for one InformationType, which newInstance passes as a serializable "type" argument so it
 * outlives recreation. Every type shares one tag, the class name.
 */
package com.belravel.hotelmanager.information.categories

import android.os.Bundle

import com.belravel.core.ParentFragment
import com.belravel.core.database.information.InformationType

class FragmentInformation : ParentFragment() {
    companion object {
        fun newInstance(type: InformationType): FragmentInformation {
            val fragment = FragmentInformation()
            fragment.arguments = Bundle().apply { putSerializable("type", type) }
            return fragment
        }
    }

    override fun getCustomTag(): String = FragmentInformation::class.java.name

    override fun refresh() {}
}
