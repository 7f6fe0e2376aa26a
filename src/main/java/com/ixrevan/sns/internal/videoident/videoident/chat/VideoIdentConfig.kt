/*
 * Holds an optional codec name that kotlinx.serialization can encode and decode, with equality
 * based only on that codec.
 */
package com.ixrevan.sns.internal.videoident.videoident.chat

import kotlinx.serialization.Serializable

@Serializable
public class VideoIdentConfig(public var codec: String? = null) {

    override fun toString(): String {
        return "VideoIdentConfig(codec=$codec)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoIdentConfig) return false
        if (codec != other.codec) return false

        return true
    }

    override fun hashCode(): Int {
        // A null codec hashes to 0, and because codec is a var, the hash follows any later
        // reassignment.
        return codec?.hashCode() ?: 0
    }

}
