/*
 * Navigation action from the wallet to the hedging screen. It passes one HedgingArgsData under
 * "data", and the type check decides whether it goes in as Parcelable or Serializable.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.featurewallet.hedging.convert.HedgingArgsData
import com.velravik.wallet.R
import java.io.Serializable

data class FromWalletToHedging(
    val data: HedgingArgsData
) : NavDirections {
    override val actionId: Int get() = R.id.action_wallet_to_hedging

    @Suppress("DEPRECATION")
    override val arguments: Bundle get() = Bundle().apply {
            when {
                // Parcelable is checked first, so a type that is both Parcelable and Serializable
                // goes in as Parcelable. The else branch throws on every read of arguments.
                Parcelable::class.java.isAssignableFrom(HedgingArgsData::class.java) -> {
                    putParcelable("data", this@FromWalletToHedging.data as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(HedgingArgsData::class.java) -> {
                    putSerializable("data", this@FromWalletToHedging.data as Serializable?)
                }
                else -> throw UnsupportedOperationException("${HedgingArgsData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
