package app.navigation2;

/** The companion of ActionsHolder: holds nothing. */
public final class ActionsCompanion {
}
