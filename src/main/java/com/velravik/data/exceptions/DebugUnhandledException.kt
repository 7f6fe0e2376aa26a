package com.velravik.data.exceptions

/**
 * Extends RuntimeException directly, so a catch of VelravikException never sees it.
 */
class DebugUnhandledException : RuntimeException()
