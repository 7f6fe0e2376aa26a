package app.features.crypto

/** Home's Show more / Show less (EnumSelectCallback 0): expands or folds the action sheet. */
object ScreenSettings : FlowEvent
