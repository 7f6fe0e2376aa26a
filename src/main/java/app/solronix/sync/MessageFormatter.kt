package app.solronix.sync

import app.realtime.PubNubClient

/**
 * The trade chat's realtime pieces: [client] turns what PubNub reports into results, and [owner]
 * parses each result into a chat update.
 */
class MessageFormatter(val client: PubNubClient, val owner: SolroNixSyncOwner)
