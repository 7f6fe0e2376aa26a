/*
 * Empty abstract base that DefaultVariant extends; it has no members.
 */
package app.kyc;

public abstract class DefaultBase {
}
