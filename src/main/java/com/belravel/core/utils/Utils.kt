/*
 * Wraps Toast.makeText with the short duration and shows the toast at once.
 */
package com.belravel.core.utils

import android.content.Context
import android.widget.Toast

object Utils {
    fun showShortToast(context: Context?, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
