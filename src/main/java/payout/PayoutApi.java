package payout;

/**
 * The service that the API provider builds under code 21. None of its endpoints is called
 * yet.
 */
public interface PayoutApi {
}
