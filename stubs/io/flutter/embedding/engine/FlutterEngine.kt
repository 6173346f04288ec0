/*
 * Stand-in for the Flutter engine, which no registry here serves: it runs no Dart and keeps what it
 * is given.
 */
package io.flutter.embedding.engine

import android.content.Context

import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Ignores context, which Flutter's engine needs for its native setup.
 */
class FlutterEngine(context: Context) {
    val dartExecutor = DartExecutor()
}

object FlutterEngineCache {
    private val engines = HashMap<String, FlutterEngine>()

    fun getInstance() = this

    fun put(engineId: String, engine: FlutterEngine) {
        engines[engineId] = engine
    }

    fun get(engineId: String) = engines[engineId]
}
