package rates

/** A rate update as the convert screen's rate stream delivers it, under the name its collector uses. */
typealias RateResponse = RateUpdate
