/*
 * JUnit makes a new instance per test, so each test starts its own MainActivity. The tests then
 * check the start-up state, the menu grid and its navigation, or the options menu.
 */
package com.belravel.hotelmanager

import android.os.Looper
import android.widget.GridView
import android.widget.TextView

import com.belravel.core.Constants
import com.belravel.core.database.information.InformationType
import com.belravel.hotelmanager.information.categories.FragmentInformation
import com.belravel.hotelmanager.main_menu.FragmentMainMenu

import io.flutter.embedding.engine.FlutterEngineCache

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun screen() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    @Test
    fun startsTheAppOnTheMainMenu() {
        // Start-up must already have filled the global Constants.
        assertEquals(listOf("2.50.7", "com.belravel.guest.xinguang"), listOf(Constants.versionName, Constants.applicationId))
        // The application must have cached its Flutter engine under the id "flutter"; !! fails the
        // test otherwise.
        val engine = FlutterEngineCache.getInstance().get("flutter")!!
        assertSame((activity.application as GuestApplication).flutterEngine, engine)
        assertEquals("main", engine.dartExecutor.entrypoint!!.dartEntrypointFunctionName)
        assertEquals("navigationChannel", GuestApplication.navigationChannel.name)
        // The navigation channel must send through that cached engine's executor.
        assertSame(engine.dartExecutor, GuestApplication.navigationChannel.messenger)
        assertTrue(screen() is FragmentMainMenu)
    }

    @Test
    fun showsTheNineSectionsThatOpenTheirScreens() {
        val grid = activity.findViewById<GridView>(R.id.gvMenu)
        // getView gets no recycled view here, so each cell is built fresh.
        val views = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) as TextView }
        assertEquals(listOf("Room control", "Movies", "TV", "Newsletter", "Bill review", "Chat with hotel",
                "Hotel information", "Local information", "Guest survey"), views.map { it.text.toString() })
        // Index 1 is the top drawable, where MenuAdapter puts the icon.
        views.forEach { assertNotNull(it.compoundDrawables[1]) }
        // Position 7, Local information, must open FragmentInformation with INFORMATION2.
        grid.performItemClick(null, 7, 7)
        // The commit runs on the main looper, so the looper must be idled before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(InformationType.INFORMATION2, (screen() as FragmentInformation).arguments!!.getSerializable("type"))
        // Back pops the transaction saved by addToBackStack, bringing back the menu.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is FragmentMainMenu)
    }

    @Test
    fun optionsMenuHoldsTheMainMenuEntries() {
        assertEquals("Language", shadowOf(activity).optionsMenu.findItem(R.id.action_language).title)
    }
}
