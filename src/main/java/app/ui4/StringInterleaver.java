package app.ui4;

public abstract class StringInterleaver {
    /**
     * first must be as long as second or one char longer. Example: "ace" and "bd" give "abcde".
     */
    public static String interleave(String first, String second) {
        int lengthDifference = first.length() - second.length();
        if (lengthDifference < 0 || lengthDifference > 1) throw new IllegalArgumentException("Invalid input received");
        StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }
}
