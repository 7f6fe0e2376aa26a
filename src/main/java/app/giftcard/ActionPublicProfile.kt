/*
 * Navigation action that opens a public profile and carries its id in the argument bundle under
 * the key profileId. Two actions are equal, and hash alike, exactly when their ids match.
 */
package app.giftcard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.featuremarketplace.R

class ActionPublicProfile(public val profileId: String) : NavDirections {
  override val actionId: Int get() = R.id.action_public_profile

  /**
   * A new Bundle is built on every read, so changing one result does not change the next.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("profileId", this.profileId)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionPublicProfile

    if (profileId != other.profileId) return false

    return true
  }

  public override fun hashCode(): Int {
    return profileId.hashCode()
  }

  public override fun toString(): String {
    return "ActionPublicProfile(" + 
      "profileId=" +  profileId  + 
      ")"
   }
}
