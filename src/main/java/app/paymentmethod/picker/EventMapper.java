/*
 * Turns a raw UI callback value into a typed event and forwards it to onEvent, with kind choosing
 * the event type. Text arrives as String or TextFieldValue, keypad and delete input as Character,
 * feedback choices as FeedbackPolarity, and a selection as ErrorEvent. Kinds 1 and 5 ignore the
 * argument and forward a fixed value. Every branch returns Unit, and a value of the wrong type
 * throws ClassCastException at its cast.
 */
package app.paymentmethod.picker;

import app.paymentmethod.model.ErrorEvent;

import app.telterex.SelectMethod;

import app.phone.signup.PhoneNumberInput;
import app.phone.signup.PhoneOptionSet;

import androidx.compose.ui.text.input.TextFieldValue;

import dispute.SetDescription;

import app.createaccount.PasswordInput;
import app.createaccount.PasswordNoOp;
import app.createaccount.RepeatedPasswordInput;

import app.settings.CodeInput;

import app.verification.CodeTextInput;

import app.keypad.KeyboardInput;

import app.feedback.polarity.FeedbackPolarity;

import app.actions2.SetFeedback;
import app.actions2.SetFeedbackTypeCommand;

import app.pin2.Delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventMapper implements Function1 {
    /**
     * Chooses the event wrapper; any value outside 0 to 11 maps to Delete.
     */
    public final int kind;
    public final Function1 onEvent;

    public EventMapper(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object invoke) {
        ErrorEvent errorEvent;
        String string;
        TextFieldValue description;
        char character;
        FeedbackPolarity polarity;
        // Each invoke sends exactly one event to onEvent; the mapper keeps no state of its own.
        Function1 function1 = this.onEvent;
        switch (this.kind) {
            case 0:
                errorEvent = (ErrorEvent) invoke;
                function1.invoke(new SelectMethod(errorEvent));
                return Unit.INSTANCE;
            case 1:
                // The incoming value is ignored, and the same shared optionFive object is
                // forwarded on every call.
                function1.invoke(PhoneOptionSet.optionFive);
                return Unit.INSTANCE;
            case 2:
                string = (String) invoke;
                function1.invoke(new PhoneNumberInput(string));
                return Unit.INSTANCE;
            case 3:
                // The whole TextFieldValue, with its selection, is forwarded rather than just its
                // text.
                description = (TextFieldValue) invoke;
                function1.invoke(new SetDescription(description));
                return Unit.INSTANCE;
            case 4:
                string = (String) invoke;
                function1.invoke(new PasswordInput(string));
                return Unit.INSTANCE;
            case 5:
                function1.invoke(PasswordNoOp.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                string = (String) invoke;
                function1.invoke(new RepeatedPasswordInput(string));
                return Unit.INSTANCE;
            case 7:
                string = (String) invoke;
                function1.invoke(new CodeInput(string));
                return Unit.INSTANCE;
            case 8:
                // Unboxing a null Character throws NullPointerException, so the caller must pass a
                // real character.
                character = ((Character) invoke).charValue();
                function1.invoke(new KeyboardInput(character));
                return Unit.INSTANCE;
            case 9:
                polarity = (FeedbackPolarity) invoke;
                function1.invoke(new SetFeedbackTypeCommand(polarity));
                return Unit.INSTANCE;
            case 10:
                description = (TextFieldValue) invoke;
                function1.invoke(new SetFeedback(description));
                return Unit.INSTANCE;
            case 11:
                string = (String) invoke;
                function1.invoke(new CodeTextInput(string));
                return Unit.INSTANCE;
            default:
                // Default branch: like kind 8 it unboxes a Character, but it wraps the character
                // in Delete.
                character = ((Character) invoke).charValue();
                function1.invoke(new Delete(character));
                return Unit.INSTANCE;
        }
    }
}
