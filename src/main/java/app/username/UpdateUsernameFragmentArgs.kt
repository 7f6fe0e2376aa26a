/*
 * Reads the optional username argument from a navigation Bundle; a missing key gives null, the
 * same as a stored null string.
 */
package app.username

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateUsernameFragmentArgs(
  val username: String?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateUsernameFragmentArgs {
      bundle.setClassLoader(UpdateUsernameFragmentArgs::class.java.classLoader)
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
      } else {
        __username = null
      }
      return UpdateUsernameFragmentArgs(__username)
    }
  }
}
