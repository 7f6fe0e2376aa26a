/*
 * Like OfferChangedException, it pairs a nullable message with a readable nullable details
 * property.
 */
package com.velravik.data.exceptions

class OfferMarginChangedException(message: String? = null, val details: String? = null) : VelravikException(message)
