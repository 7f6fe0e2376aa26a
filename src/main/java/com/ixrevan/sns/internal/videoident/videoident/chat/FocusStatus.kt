/*
 * Models a focus state as one of three values: Idle, or Gained or Lost, each carrying whether the
 * change is transient. Gained and Lost compare by their type and flag, so two instances built with
 * the same flag are equal.
 */
package com.ixrevan.sns.internal.videoident.videoident.chat

import androidx.annotation.Keep

@Keep
public sealed class FocusStatus {

    public object Idle : FocusStatus()

    public class Gained(val transientFlag: Boolean) : FocusStatus() {

        override fun toString(): String {
            return "Gained(transient=$transientFlag)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Gained) return false
            if (transientFlag != other.transientFlag) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is 1 when transient and 0 otherwise, so Gained(true) and Lost(true) both
            // hash to 1 but stay unequal because equals checks the type first.
            return if (transientFlag) 1 else 0
        }

    }

    public class Lost(val transientFlag: Boolean) : FocusStatus() {

        override fun toString(): String {
            return "Lost(transient=$transientFlag)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Lost) return false
            if (transientFlag != other.transientFlag) return false

            return true
        }

        override fun hashCode(): Int {
            return if (transientFlag) 1 else 0
        }

    }

}
