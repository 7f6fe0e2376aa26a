package securityquestions;

/** The base of the security-questions answers screen's navigation events (ResultState). */
public abstract class OpenUrlEvent {
}
