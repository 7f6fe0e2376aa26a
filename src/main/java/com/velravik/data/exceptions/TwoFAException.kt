/*
 * Exposes nullable method and token properties, while the inherited message stays null because the
 * base constructor gets no arguments.
 */
package com.velravik.data.exceptions

class TwoFAException(val method: String? = null, val token: String? = null) : VelravikException()
