package securityquestions;

/**
 * The base of the security-questions answers screen's error events (wrongAnswerEvents): wrong
 * answers, no connection and a failed request.
 */
public abstract class ChangePasswordErrorCoroutine {
}
