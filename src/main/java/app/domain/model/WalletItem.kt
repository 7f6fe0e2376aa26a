package app.domain.model

typealias WalletItem = WalletItemDomainModel
