package twofactor;

/**
 * A factor option whose title is a template resource filled with its own text, such as the
 * address the code goes to; with empty text the plain title is shown.
 */
public abstract class TemplateFactorOption extends FactorOption {
    public final String template;
    public final int templateResId;

    protected TemplateFactorOption(String template, int templateResId) {
        this.template = template;
        this.templateResId = templateResId;
    }
}
