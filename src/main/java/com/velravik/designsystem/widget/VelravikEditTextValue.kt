package com.velravik.designsystem.widget

/** Sets the field's text, in the call form that the screens use. */
fun VelravikEditText.setValue(text: CharSequence?) {
    value = text
}
