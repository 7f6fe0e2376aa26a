/*
 * Shared singleton posted on regionCodeMutable for an AnswerSQFirstException.
 */
package phone.number.setup;

public final class SecurityQuestionRequiredEvent extends ActiveTradesViewModel {
    public static final SecurityQuestionRequiredEvent INSTANCE = new SecurityQuestionRequiredEvent();
}
