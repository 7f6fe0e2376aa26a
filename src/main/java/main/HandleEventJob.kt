/*
 * Handles one MainEvent for vm. A signed-out session only gets BottomNavUiState(true), and a
 * request for the state already shown is dropped. Home, Marketplace and Send record an analytics
 * event before handing vm.stateFor(event) to uiState.k, while Wallet and Trades hand it over
 * without tracking. Default attaches vm as the navigation listener, seeds uiState if it is empty
 * and shows the dispatcher. Refresh only emits on TabSignals.mutableEvents.
 */
package main

import analytics.HomeEntryPoint
import analytics.HomeOpenEvent
import analytics.MarketplaceEntryPoint
import analytics.MarketplaceEvent
import analytics.SendEntryPoint
import analytics.SendScreenEvent
import components.MainEvent
import signals.TabSignals
import tracking.EventParam

class HandleEventJob(private val vm: ActiveTradesViewModel, private val event: MainEvent) {
    suspend operator fun invoke() {
        val isAuthenticated = vm.sessionStore.isAuthenticated()
        // The auth check comes first, so no tracking, navigation setup or refresh happens while
        // signed out.
        if (!isAuthenticated) {
            vm.uiState.k(BottomNavUiState(true))
            return
        }
        // Default is exempt from the duplicate check because its work is setup, not switching to a
        // stored state.
        val defaultEvent = MainEvent.Default
        // Nothing to do when the requested tab's state is already shown
        if (event != defaultEvent && vm.stateFor(event) == vm.uiState.d()) {
            return
        }
        when (event) {
            MainEvent.Home -> {
                val tracker = vm.accountTracker
                val params = arrayOf<EventParam>(HomeEntryPoint("bottom_navigation"))
                tracker.tracker.track(HomeOpenEvent(*params))
                vm.uiState.k(vm.stateFor(event))
            }

            is MainEvent.Marketplace -> {
                val tracker = vm.offerTracker
                val params = arrayOf<EventParam>(MarketplaceEntryPoint("bottom_navigation"))
                tracker.tracker.track(MarketplaceEvent("open_marketplace_screen", *params))
                vm.uiState.k(vm.stateFor(event))
            }

            MainEvent.Send -> {
                val tracker = vm.walletTracker
                val params = arrayOf<EventParam>(SendEntryPoint("bottom_navigation"))
                // Every tracked tab uses the entry point "bottom_navigation". Send builds its
                // event from the params array and 9 instead of spreading them.
                tracker.tracker.track(SendScreenEvent(params, 9))
                vm.uiState.k(vm.stateFor(event))
            }

            MainEvent.Wallet -> {
                vm.uiState.k(vm.stateFor(event))
            }

            MainEvent.Trades -> {
                vm.uiState.k(vm.stateFor(event))
            }

            MainEvent.Default -> {
                vm.navigationSource.listener = vm
                val liveData = vm.uiState
                // Only an empty uiState gets BottomNavUiState(false), so an existing state
                // survives a Default event.
                if (liveData.d() == null) {
                    liveData.k(BottomNavUiState(false))
                }
                vm.dispatcher.show()
            }

            MainEvent.Refresh -> {
                TabSignals.mutableEvents.emit(Unit)
            }
        }
    }
}
