package app.navigation.destinations;

import routing.AppRoute;

public final class MainRoute extends AppRoute {
    public static final MainRoute HOME = new MainRoute("sample://home", "mainFragmentHost", 0);
    public static final MainRoute CREATE_ACCOUNT = new MainRoute("sample://createAccount", "createAccountHost", 1);
    public static final MainRoute PIN_CREATE = new MainRoute("sample://pinCreate", "pinCreateFragment", 2);
    public static final MainRoute QR_CODE_SCANNER = new MainRoute("sample://qrCodeScanner", "qrCodeScanner", 3);
    public static final MainRoute SIGN_IN = new MainRoute("sample://signin", "signIn", 4);
    /**
     * Where the email verification goes once the address is verified: the signed-in session is then
     * kept under a PIN, as after a sign-in. Its URI comes from the base class.
     */
    public static final MainRoute emailVerified = new MainRoute("sample://pinCreate", "pinCreateFragment", 5);
    // Selects which deep link getUri() returns
    public final int kind;

    public MainRoute(String str, String name, int i) {
        super(str, name);
        kind = i;
    }

    /**
     * For kinds 0, 1, 2 and 4, the URI is a literal that duplicates the constructor string.
     * Changing a constant's first argument alone does not change what this returns.
     */
    @Override
    public String getUri() {
        if (kind == 0) {
            return "sample://home";
        }
        if (kind == 1) {
            return "sample://createAccount";
        }
        if (kind == 2) {
            return "sample://pinCreate";
        }
        // Only kind 3 (QR_CODE_SCANNER) falls through to the base class.
        if (kind != 4) {
            return super.getUri();
        }
        return "sample://signin";
    }
}
