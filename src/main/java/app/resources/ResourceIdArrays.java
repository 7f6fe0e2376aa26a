package app.resources;

/**
 * Fixed attribute id arrays. Within each array the ids run in ascending order, and one id can
 * appear in several arrays. When editing, keep both the order and each entry's position, because
 * an entry is identified by its index in its array.
 */
public abstract class ResourceIdArrays {
    public static final int[] attrs2130968673 = {2130968673, 2130968674, 2130968675, 2130968676};
    public static final int[] attrs2130968793 = {2130968793, 2130968794};
    public static final int[] attrs2130968829 = {2130968829, 2130968830, 2130968831, 2130968832, 2130968833};
    public static final int[] attrs2130968963 = {2130968963, 2130968964, 2130968965, 2130968966, 2130968967};
    public static final int[] attrs2130968958 = {2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968968};
    public static final int[] attrs2130969192 = {2130969192};
    /**
     * Most arrays are named after their first element. Where smaller ids lead, as here, the name
     * comes from the first id starting with 2130.
     */
    public static final int[] attrs2130969046 = {16842927, 16843087, 16843088, 16843094, 16843296, 16844118, 2130969046, 2130969047,
            2130969073, 2130969299, 2130970220};
    public static final int[] attrs2130969073 = {16843087, 16843088, 16843296, 16844118, 2130969073, 2130969299};
    public static final int[] attrs2130969292 = {2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297};
    public static final int[] attrs2130969385 = {2130969385, 2130969386, 2130969387};
    public static final int[] attrs2130969500 = {16843087, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504};
    public static final int[] attrs2130969188 = {16843087, 16843233, 2130969188, 2130969216};
    public static final int[] attrs2130969519 = {2130969519, 2130969520};
    public static final int[] attrs2130969615 = {2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621,
            2130969622, 2130969623, 2130969624};
    public static final int[] attrs2130969229 = {2130969229, 2130969964, 2130970172};
    public static final int[] attrs2130969687 = {2130969687, 2130969688, 2130969689, 2130969690};
    public static final int[] attrs2130969017 = {2130969017, 2130969057, 2130969065, 2130969067, 2130969068, 2130969691, 2130969693,
            2130969950, 2130969957, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969995, 2130970002};
    public static final int[] attrs2130968661 = {16842804, 16843087, 16843088, 2130968661, 2130968994, 2130968997, 2130969051,
            2130969190, 2130969213, 2130969571, 2130969977, 2130969978, 2130970140};
    /**
     * Holds a single id, so 0 is its only valid index.
     */
    public static final int[] textAttrs = {16843087};
    public static final int[] attrs2130970032 = {2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037};
    public static final int[] attrs2130968783 = {16843087, 2130968783, 2130969073, 2130969299, 2130969729, 2130969730};
    public static final int[] attrs2130969505 = {2130969505, 2130970152, 2130970204};
    /**
     * RowView's attributes, read by index 0 to 15: R.styleable's RowView, whose attributes stand in
     * attrs2130969017's order (aapt gives attributes no ids of that type).
     */
    public static final int[] ROW_VIEW = com.velravik.wallet.R.styleable.RowView;
    /**
     * ModalHeader's attributes: 0 is the header icon, 1 the title.
     */
    public static final int[] progressAttrs = attrs2130969519;
    /**
     * CryptoBalanceView's attributes: crypto code, crypto value, fiat code, fiat value, icon, title.
     */
    public static final int[] buttonAttrs = attrs2130968958;
    /**
     * SubtitleRow's attributes: 0 is its text.
     */
    public static final int[] SUBTITLE_ROW = textAttrs;
    /**
     * CustomNumericKeyboard's attributes: 0 shows the forgot button.
     */
    public static final int[] iconAttrs = attrs2130969192;
    /**
     * SearchBar's attributes: 1 is its text, 2 its hint.
     */
    public static final int[] SEARCH_BAR = attrs2130969385;
    /**
     * BadgeView's attributes: 0 its size, 1 its style, 2 its text, 3 its text colour.
     */
    public static final int[] chipGroupAttrs = attrs2130968673;
    /**
     * CryptoBalancePresentationView's attributes, read through R.styleable's bannerAttrs indexes.
     */
    public static final int[] bannerAttrs = com.velravik.wallet.R.styleable.bannerAttrs;
    /**
     * EditableTextField's attributes: 0 its text, 1 its hint, 2 its input type, 3 its autofill hints,
     * 5 its label.
     */
    public static final int[] textAppearanceAttrs = attrs2130969073;
    /**
     * VelravikToolbar's attributes: 0 its navigation icon, 1 its start title, 2 its title.
     */
    public static final int[] dialogAttrs = attrs2130969229;
    /**
     * MessageView's attributes: 0 its text, 1 its title, 2 its footer, 3 whether it is primary.
     */
    public static final int[] tabAttrs = attrs2130969188;
    /**
     * MessageAlertView's attributes: 0 its text, 1 its icon, 2 the divider flag, 3 its text style,
     * 4 its style, 5 its text icon.
     */
    public static final int[] switchAttrs = attrs2130969500;
}
