/*
 * Each test saves a steak item into the Realm and opens FragmentRoomServiceItemDetails over the
 * main menu. It then drives the screen's views and the set-choice dialog, checking texts, quantity
 * bounds and the cart lines written.
 */
package com.belravel.hotelmanager.room_service.list

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.*

import com.belravel.core.database.points.GuestPoints
import com.belravel.core.database.room_service.*
import com.belravel.hotelmanager.MainActivity
import com.belravel.hotelmanager.R
import com.belravel.hotelmanager.main_menu.FragmentMainMenu
import com.bumptech.glide.Glide

import io.realm.Realm

import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FragmentRoomServiceItemDetailsTest {
    /**
     * Built per test, as JUnit makes a new instance each time.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val realm = Realm.getDefaultInstance()
    private lateinit var view: View

    @After
    fun tearDown() = Glide.tearDown()

    /**
     * Three zero-priced sides at dialog rows 0, 1 and 2: Rice, Salad and Soup.
     */
    private fun sides(maxChoose: Int) = RoomServiceSetCategory().apply {
        name = "Sides"
        this.maxChoose = maxChoose
        listOf("Rice", "Salad", "Soup").forEach { side -> items.add(RoomServiceSetItem().apply { name = side }) }
    }

    /** Saves the item and opens its screen as its caller does. */
    private fun open(canOrder: Boolean = true, maxQuantity: Int = 0, vararg sets: RoomServiceSetCategory) {
        // copyToRealmOrUpdate replaces by primary key, so a second open in one test overwrites the
        // steak item and its category.
        realm.executeTransaction {
            it.copyToRealmOrUpdate(RoomServiceCategory().apply { id = "mains" })
            it.copyToRealmOrUpdate(RoomServiceItem().apply {
                id = "steak"; categoryId = "mains"; name = "Steak"; description = "Grilled beef"; isCanOrder = canOrder
                price = 100; this.maxQuantity = maxQuantity; type = RoomServiceType.ROOM_SERVICE_2.name
                lang.add(RoomServiceLang().apply { language = "en" })
                setCategories.addAll(sets)
            })
        }
        // Placed on the back stack above the menu, so leaving the item screen shows
        // FragmentMainMenu again, as the cart test checks.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, FragmentRoomServiceItemDetails.newInstance("steak")).addToBackStack(null).commit()
        idle()
        // Re-read after every open, because each open shows a new fragment with its own view.
        view = screen().requireView()
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun visibility() = view.findViewById<View>(R.id.llCanOrderContainer).visibility

    private fun click(id: Int) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    private fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Toggles rows on a dialog that starts from the saved choice, as the set test shows.
     */
    private fun openChoices(vararg rows: Int): AlertDialog {
        click(R.id.tvChoices)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        rows.forEach { shadowOf(dialog).clickOnItem(it) }
        return dialog
    }

    private fun choose(vararg rows: Int) {
        openChoices(*rows).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * ROOM_SERVICE_2, since open saves the item with that type.
     */
    private fun cart() = RoomServiceCart[realm, RoomServiceType.ROOM_SERVICE_2]

    @Test
    fun showsTheItemAndOffersOrderingOnlyWhenItCanBeOrdered() {
        realm.executeTransaction { it.copyToRealmOrUpdate(GuestPoints().apply { availablePoints = 120 }) }
        open()
        assertEquals(listOf("Steak", "Grilled beef", "Available points: 120"), listOf(text(R.id.tvTitle), text(R.id.tvDescription), text(R.id.tvAvailablePoints)))
        assertNotNull(view.findViewById<ImageView>(R.id.ivCover).drawable)
        assertEquals(View.VISIBLE, visibility())
        // Reopening with canOrder false must hide the whole ordering container.
        open(canOrder = false)
        assertEquals(View.GONE, visibility())
    }

    @Test
    fun keepsTheQuantityFromOneToMaxQuantity() {
        open(maxQuantity = 2)
        // Remove at 1 keeps 1. Three adds with maxQuantity 2 stop at 2, while with 0, meaning no
        // bound, 1 plus 3 gives 4.
        click(R.id.btRemove)
        assertEquals("1", text(R.id.tvQuantity))
        repeat(3) { click(R.id.btAdd) }
        assertEquals("2", text(R.id.tvQuantity))
        open(maxQuantity = 0)
        repeat(3) { click(R.id.btAdd) }
        assertEquals("4", text(R.id.tvQuantity))
    }

    @Test
    fun setDialogReplacesTheChoiceOnOkAndKeepsItOnCancel() {
        open(true, 0, sides(2))
        assertEquals("Sides", text(R.id.tvSetName))
        choose(0, 1)
        assertEquals("Rice, Salad", text(R.id.tvChoices))
        // Cancel drops the toggle of Soup, so the shown choice stays.
        openChoices(2).cancel()
        idle()
        assertEquals("Rice, Salad", text(R.id.tvChoices))
        // Rows 0 and 1 come up checked, so the dialog reopens on the saved choice.
        val listView = openChoices().listView
        assertEquals(listOf(true, true, false), (0..2).map { listView.isItemChecked(it) })
    }

    @Test
    fun addsTheLineToTheCartOfTheItemsTypeOnlyWhenTheSetsAreFilled() {
        // The second category, with maxChoose 0, needs no choice.
        open(true, 0, sides(2), sides(0))
        // Rice alone where two are required: adding is refused with a toast and no cart is made.
        choose(0)
        click(R.id.btAddToCart)
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast())
        assertNull(cart())
        // Toggling Soup onto the kept Rice fills the two required choices.
        choose(2)
        click(R.id.btAdd)
        view.findViewById<EditText>(R.id.etSpecial).setText("No onions")
        click(R.id.btAddToCart)
        assertTrue(screen() is FragmentMainMenu)
        // The line keeps the base price of 100 without set prices, and copies the item's lang
        // list.
        val line = cart()!!.items.single()
        assertEquals(listOf("steak", 2, 100, "No onions", "en", "Rice, Soup"), listOf(line.itemId, line.quantity, line.price,
                line.specialRequest, line.lang.single().language, line.setItems.joinToString { it.name }))

        // Adding the same item again appends a new line rather than merging.
        open(true, 0, sides(2))
        choose(1, 2)
        click(R.id.btAddToCart)
        assertEquals(listOf("Rice, Soup", "Salad, Soup"), cart()!!.items.map { it.setItems.joinToString { setItem -> setItem.name } })
    }
}
