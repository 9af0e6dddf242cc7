package unnamed;

/** Number parsing for APRS positions, beside the UI library's Card and Dialog, merged by R8. */
public final class NumberParser {
    /**
     * Reads an APRS latitude {@code DDMM.mmN} (degreeDigits 2) or longitude {@code DDDMM.mmW}
     * (degreeDigits 3). Spaces (position ambiguity) count as zeros. Null when it cannot be read.
     */
    public static Double parseDegrees(String text, int degreeDigits, char positive, char negative) {
        if (text.length() != degreeDigits + 6 || text.charAt(degreeDigits + 2) != '.') {
            return null;
        }
        char hemisphere = text.charAt(degreeDigits + 5);
        if (hemisphere != positive && hemisphere != negative) {
            return null;
        }
        String digits = (text.substring(0, degreeDigits + 2) + text.substring(degreeDigits + 3, degreeDigits + 5))
                .replace(' ', '0');
        for (int i = 0; i < digits.length(); i++) {
            if (digits.charAt(i) < '0' || digits.charAt(i) > '9') {
                return null;
            }
        }
        int degrees = Integer.parseInt(digits.substring(0, degreeDigits));
        double minutes = Integer.parseInt(digits.substring(degreeDigits)) / 100.0;
        double value = degrees + minutes / 60.0;
        if (minutes >= 60.0 || value > (degreeDigits == 2 ? 90.0 : 180.0)) {
            return null;
        }
        return hemisphere == positive ? value : -value;
    }

    /** Reads base-91 digits ('!' is 0, '{' is 90); null for a character outside the alphabet. */
    public static Integer decodeBase91(String text) {
        int value = 0;
        for (int i = 0; i < text.length(); i++) {
            int digit = text.charAt(i) - '!';
            if (digit < 0 || digit > 90) {
                return null;
            }
            value = value * 91 + digit;
        }
        return value;
    }

    public static void card(ModifierChain modifier, Object shape, PanelColors colors, Object elevation, Object border,
            Object content, UiComposer composer, int changed, int mask) {
        ListItems.item(modifier, shape, colors, elevation, border, content, composer, changed, mask);
    }

    public static void dialog(Producer onDismiss, DialogOptions options, Object content, UiComposer composer, int changed) {
        DialogHost.dialog(onDismiss, options, content, composer);
    }
}
