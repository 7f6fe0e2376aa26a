package picker

import android.os.Parcelable
import app.blockchain.BlockchainDataUi
import kotlinx.parcelize.Parcelize

/**
 * What the network picker lists: the networks that one crypto can be sent or received on.
 */
@Parcelize
data class NetworkPickerArgs(
    val cryptoCode: String,
    val networks: List<BlockchainDataUi>,
) : Parcelable
