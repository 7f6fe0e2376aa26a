package bj

import app.screens.tabs.PagerScreenState

/** The picker's tabs show only when there is more than one entry to switch between. */
internal val PagerScreenState.showTabs: Boolean
    get() = cards.size > 1
