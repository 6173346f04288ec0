/*
 * Sets the app's version constants at startup, then creates a Flutter engine, runs its default
 * Dart entrypoint so it is warm before any screen uses it, caches it under "flutter", and opens
 * the navigation channel on that engine.
 */
package com.belravel.hotelmanager

import com.belravel.core.Constants
import com.belravel.core.CustomApplication
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

class GuestApplication : CustomApplication() {

    lateinit var flutterEngine: FlutterEngine

    override fun onCreate() {
        super.onCreate()

        Constants.versionName = "2.50.7"
        Constants.applicationId = "com.belravel.guest.xinguang"

        // Instantiate a FlutterEngine.
        flutterEngine = FlutterEngine(this)

        // Start executing Dart code to pre-warm the FlutterEngine.
        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault()
        )

        // Cache the FlutterEngine to be used later.
        FlutterEngineCache
            .getInstance()
            .put("flutter", flutterEngine)

        navigationChannel = MethodChannel(flutterEngine.dartExecutor, "navigationChannel")
    }

    companion object {
        /**
         * Set only in onCreate, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var navigationChannel: MethodChannel
    }

}
