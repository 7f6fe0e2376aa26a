/*
 * Maps action events to UI data in one of two modes fixed at construction. Mode 0 turns trade info
 * into SolroNixInfoData with two action slots. Any other mode turns a chat message list into a
 * flat list of date headers and message items. All other inputs yield null, which lets a caller
 * such as FilteringFlowCollector drop them.
 */
package app.elredex

import app.messages.DateHeaderState
import app.messages.MessageItemState
import app.solronix.domain.EscrowStatus
import chat.messages.ActionEvent
import chat.messages.ActionKind
import chat.messages.ChatData
import chat.messages.MessageList
import chat.messages.TradeActions
import chat.messages.SolroNixInfoData
import chat.messages.TradeInfoData
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class TradeEventMapper(
    private val owner: SolroNixViewModel,
    private val mode: Int,
) : (ActionEvent) -> Any? {
    override fun invoke(actionEvent: ActionEvent): Any? =
        if (mode == 0) {
            when (actionEvent) {
                is TradeInfoData ->
                    SolroNixInfoData(
                        info = actionEvent.tradeInfo,
                        actions =
                        actionEvent.tradeInfo.let { trade ->
                            run {
                                TradeActions(
                                    if (trade.allowedActions.contains("dispute") && trade.defaultAction != "dispute") {
                                        ActionKind.DISPUTE
                                    } else if (trade.tradeStatus == EscrowStatus.RELEASED) {
                                        ActionKind.REVIEW
                                    } else {
                                        null
                                    },
                                    if (trade.allowedActions.contains("cancel")) {
                                        ActionKind.CANCEL
                                    } else if (trade.tradeStatus == EscrowStatus.RELEASED) {
                                        ActionKind.REVIEW
                                    } else {
                                        null
                                    },
                                )
                            }
                        },
                    )
                else -> null
            }
        } else {
            when (actionEvent) {
                is ChatData ->
                    actionEvent.data.let { data ->
                        when (data) {
                            is MessageList -> {
                                // The zone is read once per list, so every day boundary in one
                                // mapping uses the same zone.
                                val zoneId = ZoneId.systemDefault()
                                // Headers are placed by walking this reversed order, so they sit
                                // before the first message of each day in that order.
                                val messages = data.messages.reversed()
                                val items = ArrayList<Any>()
                                // A date header goes before the first message of each day
                                messages.forEachIndexed { index, message ->
                                    val day = Instant.ofEpochMilli(message.timestampMillis)
                                        .atZone(zoneId)
                                        .truncatedTo(ChronoUnit.DAYS)
                                    // Index 0 has no previous message, so the list always starts
                                    // with a date header when it is not empty.
                                    val previousDay = messages.getOrNull(index - 1)?.let {
                                        Instant.ofEpochMilli(it.timestampMillis)
                                            .atZone(zoneId)
                                            .truncatedTo(ChronoUnit.DAYS)
                                    }
                                    // Days are compared as local-zone starts of day. Messages at
                                    // 23:50 and 00:10 local get a header between them, while two
                                    // on the same date share one header.
                                    if (previousDay == null || !day.isEqual(previousDay)) {
                                        // The header holds the day's start in epoch milliseconds.
                                        // In a UTC zone, the day after the epoch start gives
                                        // 86,400 seconds, which becomes 86,400,000.
                                        items.add(DateHeaderState(day.toEpochSecond() * 1_000L))
                                    }
                                    items.add(MessageItemState(message))
                                }
                                items
                            }
                            else -> null
                        }
                    }
                else -> null
            }
        }
}
