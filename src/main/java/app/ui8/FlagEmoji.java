/*
 * Turns two-letter codes into flag emoji by mapping each letter to a Unicode regional indicator
 * symbol and joining the pair. The 26 constants run from A at 127462 to Z at 127487 and are built
 * once when the class initialises. Each code point lies above U+FFFF, so each constant is a
 * two-char surrogate pair. letterToFlag upper-cases one character and picks its constant, and
 * pairToFlag checks the length and joins two letters. Both are static, so no instance is needed.
 */
package app.ui8;

public abstract class FlagEmoji {
    /**
     * Constants are initialised in declaration order through codePointToString, which reads no
     * fields, so their order does not matter.
     */
    public static final String flagA = codePointToString(127462);  // 1F1E6
    public static final String flagB = codePointToString(127463);  // 1F1E7
    public static final String flagC = codePointToString(127464);  // 1F1E8
    public static final String flagD = codePointToString(127465);  // 1F1E9
    public static final String flagE = codePointToString(127466);  // 1F1EA
    public static final String flagF = codePointToString(127467);  // 1F1EB
    public static final String flagG = codePointToString(127468);  // 1F1EC
    public static final String flagH = codePointToString(127469);  // 1F1ED
    public static final String flagI = codePointToString(127470);  // 1F1EE
    public static final String flagJ = codePointToString(127471);  // 1F1EF
    public static final String flagK = codePointToString(127472);  // 1F1F0
    public static final String flagL = codePointToString(127473);  // 1F1F1
    public static final String flagM = codePointToString(127474);  // 1F1F2
    public static final String flagN = codePointToString(127475);  // 1F1F3
    public static final String flagO = codePointToString(127476);  // 1F1F4
    public static final String flagP = codePointToString(127477);  // 1F1F5
    public static final String flagQ = codePointToString(127478);  // 1F1F6
    public static final String flagR = codePointToString(127479);  // 1F1F7
    public static final String flagS = codePointToString(127480);  // 1F1F8
    public static final String flagT = codePointToString(127481);  // 1F1F9
    public static final String flagU = codePointToString(127482);  // 1F1FA
    public static final String flagV = codePointToString(127483);  // 1F1FB
    public static final String flagW = codePointToString(127484);  // 1F1FC
    public static final String flagX = codePointToString(127485);  // 1F1FD
    public static final String flagY = codePointToString(127486);  // 1F1FE
    public static final String flagZ = codePointToString(127487);  // 1F1FF

    /**
     * Upper-cases first, so 'g' and 'G' both give flagG. Any character outside A to Z, such as a
     * digit, gives the empty string.
     */
    public static String letterToFlag(char letter) {
        switch (Character.toUpperCase(letter)) {
            case 'A':
                return flagA;
            case 'B':
                return flagB;
            case 'C':
                return flagC;
            case 'D':
                return flagD;
            case 'E':
                return flagE;
            case 'F':
                return flagF;
            case 'G':
                return flagG;
            case 'H':
                return flagH;
            case 'I':
                return flagI;
            case 'J':
                return flagJ;
            case 'K':
                return flagK;
            case 'L':
                return flagL;
            case 'M':
                return flagM;
            case 'N':
                return flagN;
            case 'O':
                return flagO;
            case 'P':
                return flagP;
            case 'Q':
                return flagQ;
            case 'R':
                return flagR;
            case 'S':
                return flagS;
            case 'T':
                return flagT;
            case 'U':
                return flagU;
            case 'V':
                return flagV;
            case 'W':
                return flagW;
            case 'X':
                return flagX;
            case 'Y':
                return flagY;
            case 'Z':
                return flagZ;
            default:
                return "";
        }
    }

    /**
     * Worked case: "us" gives flagU (U+1F1FA) followed by flagS (U+1F1F8), a four-char string.
     * Only the length is checked, so "U1" returns flagU alone and "12" returns "". A null argument
     * throws NullPointerException at length().
     */
    public static String pairToFlag(String isoString) {
        if (isoString.length() != 2) {
            return "";
        }

        return letterToFlag(isoString.charAt(0)) + letterToFlag(isoString.charAt(1));
    }

    /**
     * Character.toChars returns one char for code points up to U+FFFF and a surrogate pair above
     * that, so for 127462 (0x1F1E6) the string has length 2.
     */
    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}
