/*
 * Stateless PagerEvent with one shared INSTANCE; it carries no data.
 */
package app.paging;

public final class ClosedPagerEvent implements PagerEvent {
    public static final ClosedPagerEvent INSTANCE = new ClosedPagerEvent();

    public ClosedPagerEvent() {
    }
}
