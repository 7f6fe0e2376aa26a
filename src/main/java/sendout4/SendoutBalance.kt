/*
 * Holds the wallet's fiat and crypto balances. Each is kept both as display text with its code and
 * as the bare formatted number.
 */
package sendout4

import components.ActivityContentRenderer

data class SendoutBalance(
    var fiatCode: String,
    var currencyCode: String,
    var currencyName: String,
    var fiatBalance: String,
    var rawFiatBalance: String,
    var cryptoBalance: String,
    var rawCryptoBalance: String
): ActivityContentRenderer()
