package sms;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.core.SystemEventReceiver;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Reads a one-time code from an incoming SMS for a 2FA fragment through the SMS User Consent API:
 * the receiver (SystemEventReceiver kind 1) opens the consent screen for the fragment under
 * request code 2, and the fragment hands the result to {@link #deliverCode}.
 */
public final class SmsConsentHelper {
    public static final int REQUEST_CODE = 2;

    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    public final Fragment fragment;

    private SystemEventReceiver receiver;

    public SmsConsentHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Listens for the retrieved-SMS broadcast; a second call keeps the first receiver. */
    public void registerReceiver() {
        if (receiver != null) {
            return;
        }
        receiver = new SystemEventReceiver(1, this);
        ContextCompat.registerReceiver(fragment.requireContext(), receiver,
                new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null,
                ContextCompat.RECEIVER_EXPORTED);
    }

    /** Asks Play services for the next SMS from any sender, shown to the user for consent. */
    public void startConsent() {
        SmsRetriever.getClient(fragment.requireContext()).startSmsUserConsent(null);
    }

    /** Stops listening; does nothing when no receiver is registered. */
    public void unregisterReceiver() {
        SystemEventReceiver registered = receiver;
        receiver = null;
        if (registered != null && fragment.getContext() != null) {
            fragment.requireContext().unregisterReceiver(registered);
        }
    }

    /**
     * Passes the six-digit code of a consented SMS to onCode; other results, and messages
     * without such a code, pass nothing.
     */
    public static void deliverCode(int requestCode, int resultCode, Intent data, Function1<? super String, ?> onCode) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null) {
            return;
        }
        Matcher matcher = CODE.matcher(message);
        if (matcher.find()) {
            onCode.invoke(matcher.group());
        }
    }
}
