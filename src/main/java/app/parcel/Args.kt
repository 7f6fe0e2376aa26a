/*
 * Parcelable pair of a currency code and its blockchain entries, generated through @Parcelize.
 */
package app.parcel

import android.os.Parcelable
import app.blockchain.BlockchainDataUi
import kotlinx.parcelize.Parcelize

@Parcelize
data class Args(
  val currencyCode: String,
  val blockchainData: ArrayList<BlockchainDataUi>
) : Parcelable
