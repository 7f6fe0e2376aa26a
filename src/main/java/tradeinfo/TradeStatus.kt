package tradeinfo

/** A trade's escrow status, as the trade info reports it. */
typealias TradeStatus = app.solronix.domain.EscrowStatus
