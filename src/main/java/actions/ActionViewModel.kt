package actions

/** A screen action (the MVI action marker), under the name the event handler uses. */
typealias ViewAction = mvi.MviAction

/** A view model that takes its screen's actions through onAction. */
typealias ActionViewModel = app.viewmodel.EventViewModel<*, ViewAction, *>
