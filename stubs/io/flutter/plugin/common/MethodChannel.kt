/*
 * Stand-in for Flutter's channels, which no registry here serves: a channel keeps its messenger and
 * its name.
 */
package io.flutter.plugin.common

interface BinaryMessenger

/**
 * Exposes messenger and name, which Flutter's MethodChannel keeps private.
 */
class MethodChannel(val messenger: BinaryMessenger, val name: String)
