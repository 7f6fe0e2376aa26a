/*
 * A navigation event that carries one text message.
 */
package com.velravik.features.convert.convert

data class Message(val message: String) : ConvertNavigationEvent
