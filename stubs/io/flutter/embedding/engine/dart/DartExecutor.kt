/*
 * Stand-in for Flutter's Dart executor: it runs no Dart and keeps the entrypoint it is given.
 */
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor : BinaryMessenger {
    var entrypoint: DartEntrypoint? = null
        private set

    /**
     * A repeat call overwrites here; Flutter ignores it.
     */
    fun executeDartEntrypoint(entrypoint: DartEntrypoint) {
        this.entrypoint = entrypoint
    }

    class DartEntrypoint(val dartEntrypointFunctionName: String) {
        companion object {
            fun createDefault() = DartEntrypoint("main")
        }
    }
}
