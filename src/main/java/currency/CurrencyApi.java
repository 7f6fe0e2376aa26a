package currency;

/**
 * The service that the API provider builds under code 8. None of its endpoints is called
 * yet.
 */
public interface CurrencyApi {
}
