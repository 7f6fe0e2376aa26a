package sendout

import com.velravik.domain.features.wallet.models.WalletAdressesDomainModel

/**
 * userName and addresses are what typed addresses are compared against to flag sending to oneself.
 */
data class UserAddress(
    val userName: String,
    val addresses: List<WalletAdressesDomainModel>,
)
