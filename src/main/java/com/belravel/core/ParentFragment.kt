/*
 * Each screen opens a Realm in onCreate and closes it in onDestroy, so subclasses may use realm
 * only in between. onResume calls refresh, so a screen reloads whenever it comes back to the
 * foreground.
 */
package com.belravel.core

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.realm.Realm

/**
 * Base of the screens: it holds a Realm while the screen lives and refreshes the screen when it resumes.
 */
abstract class ParentFragment : Fragment() {
    protected lateinit var realm: Realm

    abstract fun getCustomTag(): String

    abstract fun refresh()

    open fun requireAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }
}
