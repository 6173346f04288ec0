/*
 * Answers a fixed set of yes-or-no checks with hard-coded constants, so each call always gives the
 * same result; of the fourteen checks, only isJasperVillaXinyi returns true.
 */
package com.belravel.hotelmanager.utils

object FlavorChecker {
    fun isJasperVillaBanqiao(): Boolean {
        return false
    }

    fun isJasperVillaXinyi(): Boolean {
        // The one check that returns true; nothing here stops a second check from also being set
        // to true.
        return true
    }

    fun isJasperHotelBanqiao(): Boolean {
        return false
    }

    fun isJasperHotelWuri(): Boolean {
        return false
    }

    fun isJasperSanchong(): Boolean {
        return false
    }

    fun isMuHotel(): Boolean {
        return false
    }

    fun isTapestry(): Boolean {
        return false
    }

    fun isMLRoyalPlaza(): Boolean {
        return false
    }

    fun isMLMira(): Boolean {
        return false
    }

    fun isWestinTashee(): Boolean {
        return false
    }

    fun isVicHarbor(): Boolean {
        return false
    }

    fun isDemo(): Boolean {
        return false
    }

    fun isQA(): Boolean {
        return false
    }

    fun isDevelop(): Boolean {
        return false
    }
}
