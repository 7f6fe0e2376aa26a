/*
 * Navigation action that confirms a conversion starting from the given crypto code.
 */
package com.velravik.features.convert.convert

data class Confirm(val fromCryptoCode: String) : ConvertNavigationAction
