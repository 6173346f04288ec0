/*
 * Holds the version name and application id as process-wide mutable values.
 */
package com.belravel.core

// Set by the application when it starts.
object Constants {
    var versionName = ""
    var applicationId = ""
}
