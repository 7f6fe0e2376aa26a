package sendout4;

/**
 * INVALID is the only kind that stops ActionRunner before validation; a null kind goes on to be
 * validated.
 */
public enum AddressKind {
   USER_NAME,
   INTERNAL_ADDRESS,
   EXTERNAL_ADDRESS,
   INVALID;
}
