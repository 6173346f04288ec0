/*
 * Shows one room service item looked up by the id stored in the fragment arguments, and lets the
 * guest add it to the cart for that item's type. Selections for each set category are kept in
 * mapAuxSetItem, filled through multi-choice dialogs and checked against maxChoose when adding.
 * The quantity is kept between 1 and the item's maxQuantity. On add, a new cart holding the
 * existing cart's lines plus the new line is written with copyToRealmOrUpdate, then the screen
 * goes back. Instances must come from newInstance, because onCreate reads the "itemId" argument
 * with a non-null assertion.
 */
package com.belravel.hotelmanager.room_service.list

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.belravel.core.ParentFragment
import com.belravel.core.custom_views.ImageViewGlide
import com.belravel.core.database.configuration.AppConfig
import com.belravel.core.database.room_service.RoomServiceCart
import com.belravel.core.database.room_service.RoomServiceCategory
import com.belravel.core.database.room_service.RoomServiceItem
import com.belravel.core.database.room_service.RoomServiceOrderItems
import com.belravel.core.database.room_service.RoomServiceSetCategory
import com.belravel.core.database.room_service.RoomServiceSetItem
import com.belravel.core.database.room_service.RoomServiceType
import com.belravel.core.dialogs.DialogAlert
import com.belravel.core.utils.Utils
import com.belravel.hotelmanager.R
import com.belravel.hotelmanager.utils.FlavorChecker
import com.belravel.hotelmanager.utils.PointsUtils

/**
 * Detail and add-to-cart screen for a single room service item.
 */
class FragmentRoomServiceItemDetails : ParentFragment() {
    /**
     * room service item.
     */
    private lateinit var item: RoomServiceItem

    /**
     * Temporary variable to help fill setItems in the orderItems.
     */
    private lateinit var mapAuxSetItem: HashMap<RoomServiceSetCategory, ArrayList<RoomServiceSetItem>>

    /**
     * category for roomservice item.
     */
    private lateinit var oCategory: RoomServiceCategory

    /**
     * item quantity.
     */
    private var quantity = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be present, as newInstance guarantees; otherwise the !! throws before any
        // view exists.
        item = RoomServiceItem.get(realm, arguments!!.getString("itemId"))
        oCategory = RoomServiceCategory.get(realm, item.categoryId)
        // A fresh empty map per creation, filled with one key per set category in onViewCreated.
        mapAuxSetItem = HashMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_room_service_details, container, false)
    }

    override fun getCustomTag(): String {
        return FragmentRoomServiceItemDetails::class.java.name
    }

    /**
     * Return new instance of FragmentRoomServiceItemDetails
     *
     * @param itemId       Item Id
     * @return instance of the fragment.
     */
    companion object {
        /**
         * Stores the id under the same "itemId" key that onCreate reads back.
         */
        fun newInstance(itemId: String): FragmentRoomServiceItemDetails {
            val fragment = FragmentRoomServiceItemDetails()
            val args = Bundle()
            args.putString("itemId", itemId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageViewGlide>(R.id.ivCover).load(item.image).placeHolder(R.drawable.default_banner).loadStart()
        view.findViewById<TextView>(R.id.tvTitle).text = item.name
        view.findViewById<TextView>(R.id.tvDescription).text = item.description
        // Items that cannot be ordered hide the whole ordering area, so none of its controls can
        // be reached.
        view.findViewById<LinearLayout>(R.id.llCanOrderContainer).visibility = if (item.isCanOrder) View.VISIBLE else View.GONE

        //fill form
        if (item.setCategories.size > 0) {
            // The set container is shown only when the item has at least one set category.
            view.findViewById<LinearLayout>(R.id.llSetContainer).visibility = View.VISIBLE
            val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            for (setCat in item.setCategories) {
                // The container is passed only for layout parameters; attachToRoot is false, and
                // the group is attached explicitly further down.
                val llFormGroup = inflater.inflate(R.layout.group_set_choice, requireView().findViewById(R.id.llSetContainer), false) as LinearLayout
                val tvTitle = llFormGroup.findViewById<TextView>(com.belravel.guest.xinguang.R.id.tvSetName)
                val tvChoices = llFormGroup.findViewById<TextView>(R.id.tvChoices)
                // Every set category gets an empty selection list up front, because the dialog,
                // the validation and addToCart all read this map with !!.
                mapAuxSetItem[setCat] = ArrayList()

                //title
                tvTitle.text = setCat.name
                //choose the items of the set
                tvChoices.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The category's items are copied into a list so that dialog row indexes,
                        // the checked array and filterIndexed all refer to the same positions.
                        val setItems = ArrayList<RoomServiceSetItem>(setCat.items)
                        // Items already chosen start checked, so reopening the dialog shows the
                        // earlier choice.
                        val checked = BooleanArray(setItems.size) { mapAuxSetItem[setCat]!!.contains(setItems[it]) }
                        // Toggling rows only changes the local checked array; only OK commits, so
                        // dismissing the dialog leaves the previous selection in place. The dialog
                        // itself does not enforce maxChoose.
                        AlertDialog.Builder(requireContext())
                                .setTitle(setCat.name)
                                .setMultiChoiceItems(setItems.map { it.name }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    val selected = ArrayList(setItems.filterIndexed { index, _ -> checked[index] })
                                    // The whole selection for this category is replaced, not
                                    // merged with the old one.
                                    mapAuxSetItem[setCat] = selected
                                    // The label lists the chosen names joined by ", ", for example
                                    // "A, B" for two choices.
                                    tvChoices.text = selected.joinToString(", ") { it.name }
                                }
                                .show()
                    }
                })
                view.findViewById<LinearLayout>(R.id.llSetContainer).addView(llFormGroup)
            }
        }

        //available points
        PointsUtils.setAvailablePoints(realm, view.findViewById(R.id.tvAvailablePoints))

        // Plus and minus buttons both go through updateQuantity, which clamps and then redraws.
        view.findViewById<ImageButton>(R.id.btAdd).setOnClickListener { updateQuantity(1) }
        view.findViewById<ImageButton>(R.id.btRemove).setOnClickListener { updateQuantity(-1) }
        view.findViewById<Button>(R.id.btAddToCart).setOnClickListener { addToCart() }
    }

    /**
     * Add item to cart.
     */
    private fun addToCart() {
        //build order items
        val orderItems = RoomServiceOrderItems(item.id)
        // The item's language entries are copied onto the order line.
        orderItems.lang.addAll(item.lang)

        orderItems.quantity = quantity

        // The unit price is copied from the item at the moment of adding.
        orderItems.price = item.price
        orderItems.specialRequest = requireView().findViewById<EditText>(R.id.etSpecial).text.toString()
        //Add sets
        if (item.setCategories.isNotEmpty()) {
            // Validation runs before the cart is touched, so a failed check saves nothing and
            // stays on this screen.
            if (!checkAllFieldsFromSetAreSelected()) {
                Utils.showShortToast(context, getString(R.string.error_please_fill_all_fields))
                return
            }
            for (setCategory in item.setCategories) {
                // Selected set items are appended category by category, in the item's
                // setCategories order.
                for (setItem in mapAuxSetItem[setCategory]!!) {
                    orderItems.setItems.add(setItem)
                }
            }
        }

        //cart
        val cart = RoomServiceCart(item.typeEnum)
        // The existing cart for this item type, if any; its lines are carried into the new cart
        // object that gets saved.
        val cartAux = RoomServiceCart[realm, item.typeEnum]
        if (cartAux != null) {
            // The limits apply only to this flavor with ROOM_SERVICE_4, and only when a cart
            // already exists, so the first line added to an empty cart skips both checks.
            if (FlavorChecker.isTapestry() && RoomServiceType.ROOM_SERVICE_4 == item.typeEnum) {
                //Tapestry, limited number of items and amount in cart
                if (cartAux.items.size >= 10) {
                    // Counts order lines, not units: a cart holding 10 lines rejects an 11th line
                    // whatever its quantity.
                    DialogAlert.showDialog(fragmentManager, getString(R.string.room_service_add_to_cart_limit), getString(R.string.room_service_add_to_cart_limit_description, 10.toString()))
                    return
                }
                // For example, totalPrice 50 and quantity 3 give 150; added to 99900 already in
                // the cart, that makes 100050, which exceeds 99999 and is rejected.
                if (orderItems.totalPrice * orderItems.quantity + cartAux.totalAmountInCart > 99999) {
                    DialogAlert.showDialog(fragmentManager, getString(R.string.room_service_add_to_cart_limit_amount), getString(R.string.room_service_add_to_cart_limit_amount_description, 99999.toString(), AppConfig.currency))
                    return
                }
            }
            // Existing lines come first, and adding the same item again creates a separate line
            // instead of raising a quantity.
            cart.items.addAll(cartAux.items)
        }
        // After the new line is added, the cart is saved in one transaction and the screen goes
        // back.
        cart.items.add(orderItems)

        //save
        realm.executeTransaction { transactionRealm -> transactionRealm.copyToRealmOrUpdate(cart) }

        //Go back
        activity!!.onBackPressed()
    }

    /**
     * Check all fields from set are selected.
     *
     * @return true for correct, or otherwise, false.
     */
    private fun checkAllFieldsFromSetAreSelected(): Boolean {
        //Check all fields are selected
        for (setCategory in item.setCategories) {
            // A maxChoose of 0 means the category has no requirement. A positive value needs
            // exactly that many picks, so maxChoose 2 with one pick fails.
            if (setCategory.maxChoose > 0) {
                if (setCategory.maxChoose != mapAuxSetItem[setCategory]!!.size)
                    return false
            }
        }
        return true
    }

    /**
     * Update quantity.
     *
     * @param quantityToAdd quantity to add.
     */
    private fun updateQuantity(quantityToAdd: Int) {
        // With quantity 1, pressing minus gives 0, which is reset to 1.
        quantity += quantityToAdd
        if (quantity <= 0) {
            quantity = 1
        }
        // A maxQuantity of 0 means no upper limit. Otherwise, with maxQuantity 3, pressing plus at
        // 3 gives 4, which is clamped back to 3.
        if (item.maxQuantity != 0 && quantity > item.maxQuantity) {
            quantity = item.maxQuantity
        }
        // Redraws the quantity label after every change.
        refresh()
    }

    override fun refresh() {
        // Needs the view to exist; it is only reached from button taps after onViewCreated.
        requireView().findViewById<TextView>(R.id.tvQuantity).text = quantity.toString()
    }

    /**
     * Answers false to the parent's authentication requirement check.
     */
    override fun requireAuthentication(): Boolean {
        return false
    }
}
