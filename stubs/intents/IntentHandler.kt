/*
 * Stand-in for a library's broadcast callback (library-internal): SystemEventReceiver kind 6 hands
 * it each intent.
 */
package intents

import android.content.Intent

fun interface IntentHandler {
    fun handle(intent: Intent?)
}
