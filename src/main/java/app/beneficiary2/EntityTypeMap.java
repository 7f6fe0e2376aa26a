/*
 * Holds a table, sized to the number of PersonType constants, that puts 1 at index 0 and 2 at
 * index 1.
 */
package app.beneficiary2;

import app.beneficiary.PersonType;
import app.utils.AppHelpers;

public abstract class EntityTypeMap {
    // Maps PersonType ordinals to switch branch indices.
    public static final int[] $SwitchMap$app$beneficiary$PersonType;

    static {
        int[] ordinals = new int[PersonType.values().length];
        // Referencing the constant throws NoSuchFieldError if it is missing at run time; the catch
        // then leaves that slot at 0.
        try {
            PersonType naturalPerson = PersonType.NATURALPERSON;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PersonType legalPerson = PersonType.LEGALPERSON;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$beneficiary$PersonType = ordinals;
    }
}
