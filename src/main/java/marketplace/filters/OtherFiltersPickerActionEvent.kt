package marketplace.filters

/** What the other-filters sheet sends its view model: the filter settings actions. */
typealias OtherFiltersPickerActionEvent = SettingsAction
