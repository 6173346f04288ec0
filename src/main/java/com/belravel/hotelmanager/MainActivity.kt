/*
 * Hosts every screen in android.R.id.content, starting from the main menu.
 */
package com.belravel.hotelmanager

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.belravel.hotelmanager.main_menu.FragmentMainMenu

/**
 * Launcher activity: it opens on the main menu; the screens replace each other in its content.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the screens
        // itself, and adding again would stack a second menu.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, FragmentMainMenu.newInstance(), FragmentMainMenu.CUSTOM_TAG)
                    .commit()
        }
    }
}
