package twofactor;

/** Receives the two-factor method that was tapped in the method list. */
public interface MethodSelectedCallback {
    void invoke(FactorOption option);
}
