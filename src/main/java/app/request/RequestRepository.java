package app.request;

import app.data.Repository;

/**
 * The repository that the trade chat's requests go through (PaymentRequestValidator.repository);
 * SolroNixRepository implements it.
 */
public interface RequestRepository extends Repository {
}
