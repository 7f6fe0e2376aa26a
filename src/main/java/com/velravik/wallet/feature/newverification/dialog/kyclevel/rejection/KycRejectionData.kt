/*
 * Carries a KYC level, its rejection reasons and an attempt count through a Parcel, written as the
 * level's enum name, then the list, then the count. CREATOR, from ArgsCreator kind 11, must read
 * the fields back in that same order.
 */
package com.velravik.wallet.feature.newverification.dialog.kyclevel.rejection

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.domain.features.verification.models.KycLevelType
import app.kyc.ArgsCreator

@Keep
data class KycRejectionData(
  val type: KycLevelType,
  val rejectReasons: List<String>,
  val attempts: Int
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) = with(dest) {
    writeString(type.name)
    writeStringList(rejectReasons)
    writeInt(attempts)
  }

  companion object {

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<KycRejectionData> = ArgsCreator(11)
  }
}
