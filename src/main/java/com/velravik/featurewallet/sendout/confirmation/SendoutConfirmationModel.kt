/*
 * Holds the figures for a send-out confirmation: amounts, fees and totals in crypto and fiat with
 * formatted copies, currency labels, and balance and limit values that stay mutable. writeToParcel
 * writes them in a fixed sequence: rawTotal, the recipient's own fields, seventeen strings, the
 * isAdjusted flag, the balance and limit values, then nextLevel. Reading goes through the shared
 * creator, so its reader must consume exactly this order. Moving, adding or dropping a write here
 * shifts every later field.
 */
package com.velravik.featurewallet.sendout.confirmation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.featurewallet.sendout.Recipient
import lightning.ModelParcelCreator

@Keep
data class SendoutConfirmationModel(
   val rawTotal: Double,
   val recipient: Recipient,
   val amountSelriRo: String,
   val amountSendFiat: String,
   val velravikFeeCrypto: String,
   val velravikFeeFiat: String,
   val networkFeeCrypto: String,
   val networkFeeFiat: String,
   val totalCrypto: String,
   val totalFiat: String,
   val velravikFeeCryptoFormatted: String,
   val velravikFeeFiatFormatted: String,
   val networkFeeCryptoFormatted: String,
   val networkFeeFiatFormatted: String,
   val totalCryptoFormatted: String,
   val totalFiatFormatted: String,
   val fiatCode: String,
   val cryptoName: String,
   val cryptoCode: String,
   val isAdjusted: Boolean = false,
   var latestBalanceCrypto: Double = 0.0,
   var fiatAmountLeft: String = "0.0",
   var cryptoAmountLeft: String = "0.0",
   var percentLeft: Int = 0,
   var fiatAmountMax: String = "0.0",
   var cryptoAmountMax: String = "0.0",
   var nextLevel: Int? = 0
): Parcelable {
   companion object {
      // Shared creator; 29 selects this model's reader
      @JvmField
      val CREATOR: Parcelable.Creator<SendoutConfirmationModel> = ModelParcelCreator(29) as Parcelable.Creator<SendoutConfirmationModel>
   }

   override fun describeContents(): Int = 0

   override fun writeToParcel(
      parcel: Parcel,
      flags: Int) {
      parcel.writeDouble(rawTotal)
      // Written inline, without a class name or null marker, so the recipient's fields sit
      // directly between rawTotal and amountSelriRo.
      recipient.writeToParcel(parcel, flags)
      parcel.writeString(amountSelriRo)
      parcel.writeString(amountSendFiat)
      parcel.writeString(velravikFeeCrypto)
      parcel.writeString(velravikFeeFiat)
      parcel.writeString(networkFeeCrypto)
      parcel.writeString(networkFeeFiat)
      parcel.writeString(totalCrypto)
      parcel.writeString(totalFiat)
      parcel.writeString(velravikFeeCryptoFormatted)
      parcel.writeString(velravikFeeFiatFormatted)
      parcel.writeString(networkFeeCryptoFormatted)
      parcel.writeString(networkFeeFiatFormatted)
      parcel.writeString(totalCryptoFormatted)
      parcel.writeString(totalFiatFormatted)
      parcel.writeString(fiatCode)
      parcel.writeString(cryptoName)
      parcel.writeString(cryptoCode)
      // Stored as an Int, 1 for true and 0 for false, which the reading side must turn back into a
      // Boolean.
      parcel.writeInt(if (isAdjusted) 1 else 0)
      // These var fields are written with whatever values they hold when this runs, so changes
      // made after construction travel with the parcel.
      parcel.writeDouble(latestBalanceCrypto)
      parcel.writeString(fiatAmountLeft)
      parcel.writeString(cryptoAmountLeft)
      parcel.writeInt(percentLeft)
      parcel.writeString(fiatAmountMax)
      parcel.writeString(cryptoAmountMax)
      // Presence flag, then the value when present
      val nextLevel = nextLevel
      // Example: null writes a single 0, and 3 writes 1 then 3. The default 0 writes 1 then 0, not
      // the null form.
      if (nextLevel == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(nextLevel)
      }
   }

}
