/*
 * Empty abstract base that ObjectVariant extends; it has no members.
 */
package app.kyc;

public abstract class SealedBase {
}
