/*
 * Title and message travel in the fragment arguments, so they survive the dialog being recreated.
 * Always create it through showDialog, because onCreateDialog reads the arguments with !!.
 */
package com.belravel.core.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Alert with a title, a message and an OK button.
 */
class DialogAlert : DialogFragment() {
    companion object {
        fun showDialog(fragmentManager: FragmentManager?, title: String, message: String) {
            val dialog = DialogAlert()
            dialog.arguments = Bundle().apply { putString("title", title); putString("message", message) }
            // A null fragmentManager throws here; the class name serves as the fragment tag.
            dialog.show(fragmentManager!!, DialogAlert::class.java.name)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
            .setTitle(arguments!!.getString("title"))
            .setMessage(arguments!!.getString("message"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
