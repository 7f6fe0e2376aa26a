/*
 * Pairs the inherited message with a readable details property, both nullable and defaulting to
 * null.
 */
package com.velravik.data.exceptions

class OfferChangedException(message: String? = null, val details: String? = null) : VelravikException(message)
