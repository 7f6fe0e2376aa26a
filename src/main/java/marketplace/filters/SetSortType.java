/*
 * Action that carries the chosen OfferSortOrder, compares that value by reference and prints as
 * SetSortType(sortType=...).
 */
package marketplace.filters;

import offer.sort.OfferSortOrder;

public final class SetSortType implements SettingsAction {

	public final OfferSortOrder sortType;

	public SetSortType(OfferSortOrder value) {
		this.sortType = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof SetSortType)) {
			return false;
		} else {
			SetSortType other = (SetSortType) obj;
			return this.sortType == other.sortType;
		}
	}


	@Override
	public final int hashCode() {
		// Throws NullPointerException when sortType is null, although equals and toString accept
		// null.
		return this.sortType.hashCode();
	}


	@Override
	public final String toString() {
		return "SetSortType(sortType=" + this.sortType + ")";
	}
}
