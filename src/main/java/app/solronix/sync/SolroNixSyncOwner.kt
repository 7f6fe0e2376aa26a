package app.solronix.sync

import com.squareup.moshi.Moshi

/** The trade chat's realtime sync: each PubNub result is parsed with its holder's Moshi. */
class SolroNixSyncOwner(val holder: Holder) {
    /** The parsers' source. */
    class Holder(val moshi: Moshi)
}
