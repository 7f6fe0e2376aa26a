/*
 * Unchecked exception that carries only a message string, with no cause.
 */
package com.velravik.core_application.deeplink.mapper

class UnknownDeepLinkException(
    message: String
) : RuntimeException(message)
