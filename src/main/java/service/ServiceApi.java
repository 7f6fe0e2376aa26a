package service;

import app.auth.AuthService;

/**
 * The sign-in service as the API provider builds it (code 12): the auth endpoints, which the
 * auth event sender takes as its AuthService.
 */
public interface ServiceApi extends AuthService {
}
