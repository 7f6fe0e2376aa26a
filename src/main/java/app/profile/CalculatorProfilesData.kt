/*
 * Pairs a public profile response with the user's own profile and gives the pair value semantics.
 * Equality requires both parts to match, and the hash is the public profile's hash times 31 plus
 * the own profile's hash.
 */
package app.profile

import app.domain.UserProfileDomainModel
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity

class CalculatorProfilesData(
    val publicProfile: PublicProfileResponseDataEntity,
    val ownProfile: UserProfileDomainModel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatorProfilesData) return false
        if (publicProfile != other.publicProfile) return false
        if (ownProfile != other.ownProfile) return false
        return true
    }

    override fun hashCode(): Int {
        val result = publicProfile.hashCode() * 31
        return ownProfile.hashCode() + result
    }

    override fun toString(): String {
        return "CalculatorProfilesData(publicProfile=$publicProfile, ownProfile=$ownProfile)"
    }
}
