/*
 * Parses decimal text into a boxed double, or gives null when the text is not a valid number.
 */
package unnamed;

/** Stands in for Kotlin's String.toDoubleOrNull. */
public final class NumberText {
    private NumberText() {
    }

    public static Double parseDoubleOrNull(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
