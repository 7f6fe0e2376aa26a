/*
 * Holds a crypto currency, a fiat currency code, four amounts, a recipient, an optional blockchain
 * and an external-recipient flag, and packs them into an Android Parcel by hand. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in exactly that
 * order, so adding, removing or reordering a field means changing both sides together. Each nested
 * Amount is written inline through its own writeToParcel, with no class name or length prefix, and
 * is read back through Amount.CREATOR.
 */
package com.velravik.navigation.args

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.blockchain.BlockchainType
import com.velravik.domain.features.wallet.CryptoCurrency

@Keep
data class SelriRoConfirmArgs(
    val cryptoCurrency: CryptoCurrency,
    val fiatCurrency: String,
    val actualAmount: Amount,
    val totalAmount: Amount,
    val recipient: String,
    val blockchain: BlockchainType?,
    val networkFees: Amount,
    val velravikFees: Amount,
    val isRecipientExternal: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        cryptoCurrency = CryptoCurrency.valueOf(parcel.readString().orEmpty()),
        fiatCurrency = parcel.readString().orEmpty(),
        actualAmount = requireNotNull(Amount.CREATOR.createFromParcel(parcel)),
        totalAmount = requireNotNull(Amount.CREATOR.createFromParcel(parcel)),
        recipient = parcel.readString().orEmpty(),
        blockchain = parcel.readInt().let {
            when (it) {
                0 -> null
                else -> BlockchainType.valueOf(parcel.readString().orEmpty())
            }
        },
        networkFees = requireNotNull(Amount.CREATOR.createFromParcel(parcel)),
        velravikFees = requireNotNull(Amount.CREATOR.createFromParcel(parcel)),
        isRecipientExternal = parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cryptoCurrency.name)
        parcel.writeString(fiatCurrency)
        actualAmount.writeToParcel(parcel, flags)
        totalAmount.writeToParcel(parcel, flags)
        parcel.writeString(recipient)
        // The let block returns Unit, so the elvis branch runs only when blockchain is null; a
        // non-null blockchain writes 1 and then its name, while null writes only 0.
        blockchain?.let {
            parcel.writeInt(1)
            parcel.writeString(blockchain.name)
        } ?: run {
            parcel.writeInt(0)
        }
        networkFees.writeToParcel(parcel, flags)
        velravikFees.writeToParcel(parcel, flags)
        parcel.writeInt(if (isRecipientExternal) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Pairs a fiat amount with a crypto amount, both kept as strings; a null string read from the
     * parcel becomes empty.
     */
    @Keep
    data class Amount(
        val fiatAmount: String,
        val cryptoAmount: String
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            fiatAmount = parcel.readString().orEmpty(),
            cryptoAmount = parcel.readString().orEmpty()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fiatAmount)
            parcel.writeString(cryptoAmount)
        }

        override fun describeContents(): Int = 0

        /**
         * The outer constructor calls this directly, and each call consumes two strings from the
         * current parcel position.
         */
        companion object CREATOR : Parcelable.Creator<Amount> {
            override fun createFromParcel(parcel: Parcel): Amount = Amount(parcel)
            override fun newArray(size: Int): Array<Amount?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelriRoConfirmArgs> {
        override fun createFromParcel(parcel: Parcel): SelriRoConfirmArgs = SelriRoConfirmArgs(parcel)
        override fun newArray(size: Int): Array<SelriRoConfirmArgs?> = arrayOfNulls(size)
    }
}
