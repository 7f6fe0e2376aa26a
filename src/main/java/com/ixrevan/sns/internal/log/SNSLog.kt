package com.ixrevan.sns.internal.log

import timber.log.Timber

/**
 * The verification SDK's log: debug and error lines under a tag, written through Timber.
 */
object SNSLog {
    fun d(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }
}

/** Writes an error line under the tag, with its cause when there is one. */
fun SNSLog.e(tag: String, message: String, throwable: Throwable? = null) {
    Timber.tag(tag).e(throwable, message)
}

/** The log tag of an object: its class's simple name. */
fun tag(owner: Any): String = owner.javaClass.simpleName
