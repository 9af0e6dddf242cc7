/*
 * Blank check and trimming for any CharSequence. Whitespace here means a Java whitespace character
 * or a Unicode space character.
 */
package unnamed;

/** Stands in for Kotlin's standard library text functions isBlank and trim. */
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        // Empty text counts as blank.
        return true;
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        // For text made only of whitespace, start meets end and the result is empty.
        return text.subSequence(start, end);
    }

    private static boolean isWhitespace(char c) {
        // isSpaceChar adds no-break spaces such as U+00A0, which Character.isWhitespace leaves
        // out.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
