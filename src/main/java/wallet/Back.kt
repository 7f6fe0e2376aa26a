package wallet

import app.filter.FilterCommand

/** The wallet transactions screen's effect that leaves the screen. */
object Back : FilterCommand
