/*
 * setMenuAdapter needs the view, since requireView throws before it exists. A tap replaces the
 * content with that section's fragment and puts the transaction on the back stack under its tag,
 * so back returns to the menu.
 */
package com.belravel.hotelmanager.main_menu

import android.widget.GridView

import com.belravel.core.ParentFragment
import com.belravel.hotelmanager.R
import com.belravel.hotelmanager.main_menu.adapters.MenuAdapter
import com.belravel.hotelmanager.main_menu.adapters.MenuSection

/**
 * Menu screen: shows its sections in a grid; a chosen section's screen replaces it, and back returns.
 */
abstract class FragmentMainMenuParent : ParentFragment() {
    fun setMenuAdapter(sections: ArrayList<MenuSection>) {
        val gridView = requireView().findViewById<GridView>(R.id.gvMenu)
        gridView.adapter = MenuAdapter(sections)
        gridView.setOnItemClickListener { _, _, position, _ ->
            val fragment = sections[position].fragment
            requireFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, fragment.getCustomTag())
                    .addToBackStack(fragment.getCustomTag())
                    .commit()
        }
    }
}
