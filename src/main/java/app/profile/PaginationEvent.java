/*
 * Two distinct ProfileSheetEvent instances, FIRST and NEXT, told apart only by identity.
 */
package app.profile;

public final class PaginationEvent extends ProfileSheetEvent {

    public static final PaginationEvent FIRST = new PaginationEvent();
    public static final PaginationEvent NEXT = new PaginationEvent();

}
