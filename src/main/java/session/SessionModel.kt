/*
 * Holds session state as named model properties; each accessor reads or writes its key through the
 * base Model's typed methods, with a default supplied when the key is absent.
 */
package session

import com.onesignal.common.modeling.Model

class SessionModel : Model() {
    var focusTime: Long
        get() = getLongProperty("focusTime") { 0L }
        set(value) { setLongProperty("focusTime", value) }

    var activeDuration: Long
        get() = getLongProperty("activeDuration") { 0L }
        set(value) { setLongProperty("activeDuration", value) }

    var sessionId: String
        get() = getStringProperty("sessionId")
        set(value) { setStringProperty("sessionId", value) }

    /**
     * With no stored startTime, the default lambda gives the system clock's current time.
     */
    var startTime: Long
        get() = getLongProperty("startTime") { System.currentTimeMillis() }
        set(value) { setLongProperty("startTime", value) }

    var isValid: Boolean
        get() = getBooleanProperty("isValid") { true }
        set(value) { setBooleanProperty("isValid", value) }
}
