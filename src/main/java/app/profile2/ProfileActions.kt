package app.profile2

/** What the profile screen's rows open: the settings and the support page. */
class ProfileActions(val onSettingsClick: () -> Unit, val onSupportClick: () -> Unit)
