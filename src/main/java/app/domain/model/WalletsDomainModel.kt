/*
 * Pairs wallet metadata with the list of per-currency wallet items.
 */
package app.domain.model

import app.core3.DomainModel

data class WalletsDomainModel(
    val meta: WalletsMeta,
    val wallets: List<WalletItemDomainModel>
) : DomainModel
