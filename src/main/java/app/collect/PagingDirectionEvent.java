/*
 * Two shared instances, forward and backward, act as paging direction actions and are compared by
 * identity.
 */
package app.collect;

public final class PagingDirectionEvent implements PagingEvent {
    public static final PagingDirectionEvent backward;
    public static final PagingDirectionEvent forward = new PagingDirectionEvent();

    static {
        PagingDirectionEvent pagingDirectionEvent = new PagingDirectionEvent();
        backward = pagingDirectionEvent;
    }
}
