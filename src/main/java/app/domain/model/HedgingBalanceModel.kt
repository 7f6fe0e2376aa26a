package app.domain.model

/**
 * One wallet balance offered to hedging, keyed by its currency in HedgingArgsDataDomainModel.
 * Nothing reads its fields yet, so it holds none.
 */
class HedgingBalanceModel
