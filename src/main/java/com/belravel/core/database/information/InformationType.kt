/*
 * Kinds of information screen; FragmentInformation receives one as its serializable "type"
 * argument.
 */
package com.belravel.core.database.information

enum class InformationType { INFORMATION1, INFORMATION2 }
