/*
 * A ParentFragment screen built by newInstance, with its class name as custom tag.
 */
package com.belravel.hotelmanager.tv_and_movies

import com.belravel.core.ParentFragment

class FragmentWatchTVCategory : ParentFragment() {
    companion object {
        fun newInstance() = FragmentWatchTVCategory()
    }

    override fun getCustomTag(): String = FragmentWatchTVCategory::class.java.name

    override fun refresh() {}
}
