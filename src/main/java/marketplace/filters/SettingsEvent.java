/*
 * Six distinct SettingsAction singletons without fields, created once in the static block. They
 * carry no data, so callers can tell them apart only by identity, for example with ==.
 */
package marketplace.filters;

public final class SettingsEvent implements SettingsAction {
	public static final SettingsEvent sortNewest;
	public static final SettingsEvent sortOldest;
	public static final SettingsEvent sortName;
	public static final SettingsEvent sortPrice;
	public static final SettingsEvent sortRating;
	public static final SettingsEvent sortDistance;

	static {
		sortNewest = new SettingsEvent();
		sortOldest = new SettingsEvent();
		sortName = new SettingsEvent();
		sortPrice = new SettingsEvent();
		sortRating = new SettingsEvent();
		sortDistance = new SettingsEvent();
	}
}
