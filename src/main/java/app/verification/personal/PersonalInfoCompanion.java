/*
 * A stateless class holding nothing, with only a public no-argument constructor.
 */
package app.verification.personal;

public final class PersonalInfoCompanion {
    public PersonalInfoCompanion() {
    }
}
