/*
 * Screen with a class-name tag; ParentFragment gives it an open Realm while it is created.
 */
package com.belravel.hotelmanager.tv_and_movies

import com.belravel.core.ParentFragment

class FragmentMovieCategory : ParentFragment() {
    companion object {
        fun newInstance() = FragmentMovieCategory()
    }

    override fun getCustomTag(): String = FragmentMovieCategory::class.java.name

    override fun refresh() {}
}
