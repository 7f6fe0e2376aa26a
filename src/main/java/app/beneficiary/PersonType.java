/*
 * Enum of the two person types, each carrying a string code.
 */
package app.beneficiary;

public enum PersonType {

   NATURALPERSON("NATURALPERSON"),
   LEGALPERSON("LEGALPERSON");

   /**
    * Always equal to the constant's own name, for example "LEGALPERSON".
    */
   public final String value;

	PersonType(String value) {
		this.value = value;
	}

}
