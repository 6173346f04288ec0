/*
 * A ParentFragment whose class name, from getCustomTag, is its fragment tag and back stack name.
 */
package com.belravel.hotelmanager.bill_review

import com.belravel.core.ParentFragment

class FragmentBillReview : ParentFragment() {
    companion object {
        fun newInstance() = FragmentBillReview()
    }

    override fun getCustomTag(): String = FragmentBillReview::class.java.name

    override fun refresh() {}
}
