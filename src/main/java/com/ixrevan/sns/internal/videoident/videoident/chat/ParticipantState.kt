/*
 * Holds four flags for a participant: whether it is connected and which of its audio, video and
 * data tracks are subscribed. Equality covers all four flags, and a companion builds the all-false
 * starting state.
 */
package com.ixrevan.sns.internal.videoident.videoident.chat

public class ParticipantState(
    public val connected: Boolean,
    public val audioTrackSubscribed: Boolean,
    public val videoTrackSubscribed: Boolean,
    public val dataTrackSubscribed: Boolean
) {

    override fun toString(): String {
        return "ParticipantState(connected=$connected, audioTrackSubscribed=$audioTrackSubscribed, videoTrackSubscribed=$videoTrackSubscribed, dataTrackSubscribed=$dataTrackSubscribed)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParticipantState) return false

        if (connected != other.connected) return false
        if (audioTrackSubscribed != other.audioTrackSubscribed) return false
        if (videoTrackSubscribed != other.videoTrackSubscribed) return false
        if (dataTrackSubscribed != other.dataTrackSubscribed) return false

        return true
    }

    override fun hashCode(): Int {
        // The flags are folded as digits of a base-31 number. For example, with only connected and
        // video set, result goes 1, then 31, then 31*31+1=962, then 962*31+0=29822.
        var result: Int = if (connected) 1 else 0
        result = 31 * result + (if (audioTrackSubscribed) 1 else 0)
        result = 31 * result + (if (videoTrackSubscribed) 1 else 0)
        result = 31 * result + (if (dataTrackSubscribed) 1 else 0)

        return result
    }

    public companion object {
        public fun initial(): ParticipantState {
            return ParticipantState(false, false, false, false)
        }

        /**
         * Each read calls initial(), so every access returns a new all-false instance that equals
         * earlier ones but is not the same object.
         */
        public val empty: ParticipantState
            get() = initial()
    }

}
