/*
 * An abstract base with no members, extended by PersonalInfoStep.
 */
package app.verification.personal;

public abstract class PersonalInfoEvent {
}
