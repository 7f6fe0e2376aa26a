/*
 * Action that carries the new recently-active switch value; it is compared, hashed and printed by
 * that one boolean.
 */
package marketplace.filters;

import app.draw.ToStringFormatter;

public final class RecentlyActiveSwitched implements SettingsAction {

	public final boolean enabled;

	public RecentlyActiveSwitched(boolean value) {
		this.enabled = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof RecentlyActiveSwitched)) {
			return false;
		} else {
			RecentlyActiveSwitched other = (RecentlyActiveSwitched) obj;
			return this.enabled == other.enabled;
		}
	}


	@Override
	public final int hashCode() {
		boolean value = this.enabled;
		// 1231 and 1237 are the values Boolean.hashCode uses, so equal actions hash alike.
		return value ? 1231 : 1237;
	}


	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("RecentlyActiveSwitched(enabled=");
		// formatField receives the builder, the value and the closing ')' that finishes the text.
		return ToStringFormatter.formatField(builder, this.enabled, ')');
	}
}
