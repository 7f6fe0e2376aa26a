package app.beneficiary;

import app.utils.AppHelpers;

/**
 * Person kinds whose string value equals the constant's own name.
 */
public enum PersonType {

   NATURALPERSON("NATURALPERSON"),
   LEGALPERSON("LEGALPERSON");

   public static final AppHelpers personTypeMap = new AppHelpers();
   public final String value;

	PersonType(String value) {
		this.value = value;
	}

}
