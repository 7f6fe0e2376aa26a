/*
 * Holds a blockchain choice for the UI (a cheapest flag, two address strings and an optional
 * blockchain type) and writes it to a Parcel in a fixed order. CREATOR is the Parcelable.Creator
 * that Android uses to rebuild it.
 */
package app.blockchain

import android.os.Parcel
import android.os.Parcelable
import app.blockchain.BlockchainType
import app.parcel.ParcelCreator

data class BlockchainDataUi(
    val isCheapest: Boolean,
    val cryptoReceiveAddress: String,
    val cryptoAddress: String,
    val blockchainType: BlockchainType?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BlockchainDataUi> = ParcelCreator(2) as Parcelable.Creator<BlockchainDataUi>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag goes out as an int, 1 or 0. Any reader must keep this field order: flag,
        // receive address, address, presence int, then the type's name.
        dest.writeInt(if (isCheapest) 1 else 0)
        dest.writeString(cryptoReceiveAddress)
        dest.writeString(cryptoAddress)
        val blockchainType2 = blockchainType
        // A leading 0/1 marks whether the optional blockchain type follows.
        if (blockchainType2 == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // The type is stored as its name string, not as an ordinal.
        dest.writeString(blockchainType2.name)
    }
}
