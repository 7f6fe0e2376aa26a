package trades

import app.trades.api.TradesApi

/** The trades service as the upload graph's provider hands it on (UploadServiceFactory's last kind). */
class TradesRepository(@JvmField val api: TradesApi)
