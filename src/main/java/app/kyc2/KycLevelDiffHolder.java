/*
 * Holds the one diff callback shared by every KycLevelAdapter.
 */
package app.kyc2;

import app.adapters.CountryDiffCallback;

public abstract class KycLevelDiffHolder {
    public static final CountryDiffCallback diffCallback = new CountryDiffCallback(1);
}
