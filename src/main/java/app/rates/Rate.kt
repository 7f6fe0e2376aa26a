package app.rates

/** The exchange rates that the home screen is handed (through ValueWrapper), over the rates service. */
class Rate(@JvmField val service: RatesService)
