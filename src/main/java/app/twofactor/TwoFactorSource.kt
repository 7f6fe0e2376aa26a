package app.twofactor

import app.twofactor4.TwoFactorApi

/** The two-factor data source: the API that the two-factor flows of this package call. */
class TwoFactorSource(val twoFactorApi: TwoFactorApi)
