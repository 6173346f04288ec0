/*
 * Builds the hotel main menu screen. It inflates its layout, turns on the options menu and
 * inflates the main menu resource into it. Each time the fragment starts, it hands the parent
 * class a list of nine sections. Each section pairs a new destination fragment with an icon and a
 * label. All menu display and navigation is left to the parent's setMenuAdapter.
 */
package com.belravel.hotelmanager.main_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import com.belravel.core.database.information.InformationType
import com.belravel.hotelmanager.R
import com.belravel.hotelmanager.bill_review.FragmentBillReview
import com.belravel.hotelmanager.extras.FragmentRoomAutomation
import com.belravel.hotelmanager.guest_survey.FragmentGuestSurvey
import com.belravel.hotelmanager.information.categories.FragmentInformation
import com.belravel.hotelmanager.main_menu.adapters.MenuSection
import com.belravel.hotelmanager.message.FragmentMessage
import com.belravel.hotelmanager.newsletter.FragmentNewsletter
import com.belravel.hotelmanager.tv_and_movies.FragmentMovieCategory
import com.belravel.hotelmanager.tv_and_movies.FragmentWatchTVCategory

/**
 * Main menu screen; the menu list and click handling come from FragmentMainMenuParent, while this
 * subclass only supplies the sections.
 */
class FragmentMainMenu : FragmentMainMenuParent() {
    /**
     * The tag is the fully qualified class name, so every instance reports the same tag.
     */
    companion object {
        /**
         * fragment custom tag.
         */
        val CUSTOM_TAG = FragmentMainMenu::class.java.name

        /**
         * Return instance of FragmentMainMenu.
         *
         * @return fragment instance.
         */
        fun newInstance(): FragmentMainMenu = FragmentMainMenu()
    }

    /**
     * Returns the shared class-name tag rather than a per-instance value.
     */
    override fun getCustomTag(): String {
        return CUSTOM_TAG
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_main_menu, container, false)
        // Without this call the framework does not invoke onCreateOptionsMenu, and the main_menu
        // resource would never be shown.
        setHasOptionsMenu(true)
        return view
    }

    /**
     * Left empty because the section list is rebuilt in onStart rather than refreshed here.
     */
    override fun refresh() {}

    override fun onStart() {
        super.onStart()
        // Rebuilt on every onStart, so returning to this screen creates fresh destination
        // fragments each time. The list order is the order handed to setMenuAdapter. The two
        // information entries share FragmentInformation and differ only by InformationType,
        // INFORMATION1 versus INFORMATION2, plus their own icon and label.
        setMenuAdapter(arrayListOf(
                MenuSection(
                        FragmentRoomAutomation.newInstance(),
                        R.drawable.menu_room_control,
                        R.string.main_menu_room_control
                ),
                MenuSection(
                        FragmentMovieCategory.newInstance(),
                        R.drawable.menu_watch_movies,
                        R.string.main_menu_watch_movies
                ),
                MenuSection(
                        FragmentWatchTVCategory.newInstance(),
                        R.drawable.menu_watch_tv,
                        R.string.main_menu_watch_tv
                ),
                MenuSection(
                        FragmentNewsletter.newInstance(),
                        R.drawable.menu_newsletter,
                        R.string.main_menu_newsletter
                ),
                MenuSection(
                        FragmentBillReview.newInstance(),
                        R.drawable.menu_bill_review,
                        R.string.main_menu_bill_review
                ),
                MenuSection(
                        FragmentMessage.newInstance(),
                        R.drawable.menu_chat_with_hotel,
                        R.string.main_menu_chat_with_hotel
                ),
                MenuSection(
                        FragmentInformation.newInstance(InformationType.INFORMATION1),
                        R.drawable.menu_information1,
                        R.string.main_menu_information1
                ),
                MenuSection(
                        FragmentInformation.newInstance(InformationType.INFORMATION2),
                        R.drawable.menu_information2,
                        R.string.main_menu_information2
                ),
                MenuSection(
                        FragmentGuestSurvey.newInstance(),
                        R.drawable.menu_guest_survey,
                        R.string.main_menu_guest_survey
                )
        ))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu resource is inflated before calling super, so its items are added ahead of
        // anything the parent contributes.
        inflater.inflate(R.menu.main_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
}
