/*
 * Describes one navigation action that carries a user name. Each read of arguments builds a new
 * Bundle holding that name under the key "userName". Equality and hashing depend on the name
 * alone.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections

class ActiveOffersDirections(
    val userName: String
) : NavDirections {
  override val arguments: Bundle
    get()  { val result = Bundle()
    result.putString("userName", this.userName)
    return result
  }
  override val actionId: Int
    get() = 2131361891
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActiveOffersDirections) return false
    if (userName != other.userName) return false
    return true
  }
  override fun hashCode(): Int {
    return userName.hashCode()
  }
  override fun toString(): String {
    return "ActionActiveOffers(userName=$userName)"
  }
}
