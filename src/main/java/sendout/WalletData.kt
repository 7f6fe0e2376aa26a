/*
 * Combines balance, user address and crypto-to-fiat rate into one wallet state. Its toString
 * labels the output Data.
 */
package sendout

import java.math.BigDecimal

data class WalletData(
    val balance: BalanceData,
    val userAddress: UserAddress,
    val cryptoToFiatRate: BigDecimal
) : WalletState {
    override fun toString(): String =
        "Data(balance=$balance, userAddress=$userAddress, cryptoToFiatRate=$cryptoToFiatRate)"
}
