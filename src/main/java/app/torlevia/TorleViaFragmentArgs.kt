package app.torlevia

import android.os.Bundle
import androidx.navigation.NavArgs

data class TorleViaFragmentArgs(
        val code: String?,
        val campaign: String?
) : NavArgs {
  /** The campaign's name and its reward code, under the field names that the screen's Java actions read. */
  @JvmField val campaignName: String? = campaign
  @JvmField val rewardCode: String? = code

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TorleViaFragmentArgs {
      // Set before reading so bundled values resolve with this app's classes.
      bundle.classLoader = TorleViaFragmentArgs::class.java.classLoader
      // A missing key gives null, the same as a stored null. The same applies to campaign.
      val code: String? = if (bundle.containsKey("code")) {
        bundle.getString("code")
      } else null
      val campaign: String? = if (bundle.containsKey("campaign")) {
        bundle.getString("campaign")
      } else null
      return TorleViaFragmentArgs(
              code = code,
              campaign = campaign
      )
    }
  }
}
