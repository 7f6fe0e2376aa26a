/*
 * Holds the profile identifier read from a navigation argument bundle. fromBundle reads it from
 * the "profileId" key. Equality, hashing and the username property all derive from that one
 * string, so two instances with the same identifier compare equal.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavArgs

class PublicProfileArgs(
    val profileId: String): NavArgs {

    /** The profile is looked up by its owner's username, which the graph passes as profileId. */
    val username: String
        get() = profileId
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicProfileArgs) return false
        if (profileId != other.profileId) return false
        return true
    }
    override fun hashCode(): Int {
        return profileId.hashCode()
    }
    override fun toString(): String {
        return "PublicProfileFragmentArgs(profileId=$profileId)"
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublicProfileArgs {
            val __profileId : String?
            bundle.setClassLoader(PublicProfileArgs::class.java.classLoader)
            // A missing key falls back to the empty string. A key that is present with a null
            // value is rejected. Either way, profileId is never null.
            if (bundle.containsKey("profileId")) {
                __profileId = bundle.getString("profileId")
                if (__profileId == null) {
                    throw IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __profileId= ""
            }
            return PublicProfileArgs(__profileId
            )
        }
    }
}
