/*
 * Turns the view model's trade state and refresh triggers into timed flows: refetched trade info,
 * a Boolean expiring warning and a per-second countdown to expiry. Each uses flatMapLatest, so a
 * new upstream value cancels the running fetch or timer and starts again, and all times come from
 * timeProvider.
 */
package app.elredex

import app.chat.SolroNixData
import app.state.Loading
import app.state.UiState
import app.convert.state.dataOrNull
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

// Trade timer handling

// while enabled, every refresh trigger fetches the trade chat info again
@OptIn(ExperimentalCoroutinesApi::class)
fun SolroNixViewModel.pollRefreshTrigger(isRefreshEnabled: Flow<Boolean>) = isRefreshEnabled
    .flatMapLatest {
        when (it) {
            // A newer trigger cancels a fetch still running, and each fetch emits Loading before
            // its result.
            true -> this.refreshTrigger.flatMapLatest {
                this.sourceBinder
                    .bindResultSource(this.fetchSolroNixInfo(this.tradeId))
                    .onStart { emit(Loading) }
            }
            else -> emptyFlow()
        }
    }

// emits whether the expiring warning for the trade should be shown
@OptIn(ExperimentalCoroutinesApi::class)
fun SolroNixViewModel.tradeExpiringCountdown(tradeState: Flow<UiState<SolroNixData>>): Flow<Boolean> = tradeState
    .flatMapLatest {
        // Any state without trade info hides the warning.
        val info = it.dataOrNull()?.tradeInfo
        when (info) {
            null -> flowOf(false)
            else -> {
                // the deadline depends on the trade status ordinal
                val seconds = when (info.status.ordinal) {
                    // Ordinal 7 uses expiresAt, and 8 and 9 never warn. Other statuses use
                    // deadlineAt, and when it is null they warn with no end.
                    7 -> info.expiresAt
                    8, 9 -> return@flatMapLatest flowOf(false)
                    else -> info.deadlineAt ?: return@flatMapLatest flowOf(true)
                }
                // add a five minute grace period to the deadline
                val milliseconds = seconds * 1000 + 5.minutes.inWholeMilliseconds
                // Example: a deadline of 1000 s gives 1,000,000 + 300,000 = 1,300,000 ms. At now =
                // 1,200,000 the flow emits true, waits 100,000 ms, then emits false.
                val now = this.timeProvider.currentTimeMillis()

                if (now >= milliseconds) {
                    flowOf(false)
                } else {
                    flow {
                        emit(true)
                        delay(milliseconds - now)
                        emit(false)
                    }
                }
            }
        }
    }

// counts down the seconds until an active trade expires
@OptIn(ExperimentalCoroutinesApi::class)
fun SolroNixViewModel.completedCountdown(tradeState: Flow<UiState<SolroNixData>>): Flow<Any> = tradeState
    .flatMapLatest {
        val info = it.dataOrNull()?.tradeInfo
        when {
            // Missing info and inactive trades both show no countdown.
            info == null -> flowOf(NoCountdown)
            !info.status.isActive() -> flowOf(NoCountdown)
            else -> {
                // Whole seconds, since expiresAt is compared in seconds here.
                val now = this.timeProvider.currentTimeMillis() / 1000
                val remainingTime = info.expiresAt - now

                if (remainingTime <= 0L) {
                    flowOf(NoCountdown)
                } else {
                    flow<Any> {
                        // Read from the clock on each tick rather than decremented, so time spent
                        // in delay or collection does not add up. Example: expiresAt 1000 at 997.4
                        // s emits 3, 2 and 1, then NoCountdown.
                        var secondsLeft = info.expiresAt - this@completedCountdown.timeProvider.currentTimeMillis() / 1000
                        while (secondsLeft > 0L) {
                            emit(secondsLeft)
                            delay(1000L)
                            secondsLeft = info.expiresAt - this@completedCountdown.timeProvider.currentTimeMillis() / 1000
                        }
                        emit(NoCountdown)
                    }
                }
            }
        }
    }
