package app.context;

import android.content.Context;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * The module that provides the phone number utility the country pickers read, built over the
 * application context on each call.
 */
public final class PairFactory {
    public static PhoneNumberUtil create(PairFactory module, Context context) {
        return PhoneNumberUtil.createInstance(context);
    }
}
