package com.velravik.wallet.feature.phonenumber.verify

import com.velravik.designsystem.widget.CustomNumericKeyboard

/* The keypad's shortcut buttons, under the names this screen gives them. */

var CustomNumericKeyboard.isFingerprintButtonVisible: Boolean
    get() = fingerprintButtonVisible
    set(value) {
        fingerprintButtonVisible = value
    }

var CustomNumericKeyboard.isForgotButtonVisible: Boolean
    get() = forgotButtonVisible
    set(value) {
        forgotButtonVisible = value
    }
