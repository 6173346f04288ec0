/*
 * Initializes Realm in Application.onCreate, before any activity or screen opens a Realm.
 */
package com.belravel.core

import android.app.Application

import io.realm.Realm

/**
 * Core start-up shared by the apps: starts the local database.
 */
open class CustomApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
    }
}
