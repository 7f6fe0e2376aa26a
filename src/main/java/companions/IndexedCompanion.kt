package companions

/** The companion of an enum whose constants carry a numeric code (TradeStatus); kind tells which enum. */
class IndexedCompanion(@JvmField val kind: Int)
