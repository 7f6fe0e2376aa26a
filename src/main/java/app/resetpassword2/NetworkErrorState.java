/*
 * Shared error state that handleError posts for a VelravikNetworkException.
 */
package app.resetpassword2;

public final class NetworkErrorState extends ErrorState {

    public static final NetworkErrorState instance = new NetworkErrorState();
}
