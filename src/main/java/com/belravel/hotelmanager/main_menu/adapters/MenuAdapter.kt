/*
 * MenuSection pairs a screen with drawable and string resource ids. MenuAdapter shows each one as
 * a centred TextView with the icon drawn above the title.
 */
package com.belravel.hotelmanager.main_menu.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.belravel.core.ParentFragment

/**
 * A section of the main menu: the screen it opens, its icon and its title.
 */
class MenuSection(val fragment: ParentFragment, val icon: Int, val title: Int)

/**
 * Shows each section's icon above its title.
 */
class MenuAdapter(private val sections: List<MenuSection>) : BaseAdapter() {
    override fun getCount() = sections.size

    override fun getItem(position: Int) = sections[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is cast and reused, as every cell is a TextView; only a missing one is
        // built anew.
        val view = convertView as TextView? ?: TextView(parent.context).apply { gravity = Gravity.CENTER }
        view.setText(sections[position].title)
        view.setCompoundDrawablesWithIntrinsicBounds(0, sections[position].icon, 0, 0)
        return view
    }
}
