/*
 * Single shared ProfileNavigationEvent with no data; compare it by identity.
 */
package app.profile;

public final class NoDataState extends ProfileNavigationEvent {

    public static final NoDataState INSTANCE = new NoDataState();

}
