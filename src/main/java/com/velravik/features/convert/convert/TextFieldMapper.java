package com.velravik.features.convert.convert;

public abstract class TextFieldMapper {
    // Keeps the text and the selection start, which sits in the upper 32 bits of the packed selection.
    public static final TextField toTextField(androidx.compose.ui.text.input.TextFieldValue value) {
        String text = value.getText();
        // Example: a packed value of (5L << 32) | 9 gives a selection start of 5.
        int selectionStart = TextField.selectionStart(value);
        return new TextField(text, selectionStart);
    }
}
