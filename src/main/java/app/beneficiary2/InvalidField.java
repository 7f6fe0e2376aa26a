/*
 * Names the form fields that a validation pass can report as invalid.
 */
package app.beneficiary2;

public enum InvalidField {
    FIRST_NAME,
    LAST_NAME,
    COMPANY_NAME,
    CUSTODIAN,
    OTHER_CUSTODIAN
}
