/*
 * Takes no arguments, so a thrown instance never carries a message.
 */
package com.velravik.data.exceptions

class VelravikNetworkException : VelravikException()
