/*
 * Holds dark colour tokens as packed longs, each built once when the class loads by
 * ColorMath.fromArgb, which puts the ARGB value in the high 32 bits.
 */
package unnamed;

/** Stands in for the UI library's Material 3 dark baseline colour tokens. */
public final class DarkColorTokens {
    /**
     * Packed values are compared exactly wherever they are matched, so two tokens with the same
     * ARGB are indistinguishable once they are placed in a scheme.
     */
    public static final long inversePrimary = ColorMath.fromArgb(0xFF6750A4L);
    public static final long tertiary = ColorMath.fromArgb(0xFFEFB8C8L);
    public static final long onTertiary = ColorMath.fromArgb(0xFF492532L);
    /**
     * tertiaryContainer has the same value as onTertiaryFixedVariant, so a container in that
     * colour resolves through the tertiaryContainer pair in AppConfig.contentFor.
     */
    public static final long tertiaryContainer = ColorMath.fromArgb(0xFF633B48L);
    public static final long onTertiaryContainer = ColorMath.fromArgb(0xFFFFD8E4L);
    public static final long inverseSurface = ColorMath.fromArgb(0xFFE6E0E9L);
    public static final long inverseOnSurface = ColorMath.fromArgb(0xFF322F35L);
    public static final long error = ColorMath.fromArgb(0xFFF2B8B5L);
    public static final long onError = ColorMath.fromArgb(0xFF601410L);
    public static final long errorContainer = ColorMath.fromArgb(0xFF8C1D18L);
    public static final long onErrorContainer = ColorMath.fromArgb(0xFFF9DEDCL);
    /**
     * The alpha byte is fully opaque, so ColorMath.toArgb on this packed value gives back a
     * non-zero int.
     */
    public static final long scrim = ColorMath.fromArgb(0xFF000000L);
    /**
     * If these are passed as an AppConfig's surface container colours, contentFor maps every one
     * of them to that scheme's onSurface.
     */
    public static final long surfaceBright = ColorMath.fromArgb(0xFF3B383EL);
    public static final long surfaceContainer = ColorMath.fromArgb(0xFF211F26L);
    public static final long surfaceContainerHigh = ColorMath.fromArgb(0xFF2B2930L);
    public static final long surfaceContainerHighest = ColorMath.fromArgb(0xFF36343BL);
    public static final long surfaceContainerLow = ColorMath.fromArgb(0xFF1D1B20L);
    public static final long surfaceContainerLowest = ColorMath.fromArgb(0xFF0F0D13L);
    public static final long surfaceDim = ColorMath.fromArgb(0xFF141218L);
    /**
     * The fixed tokens have no pair of their own in contentFor. Some of them equal paired colours:
     * tertiaryFixed equals onTertiaryContainer, and tertiaryFixedDim equals tertiary. Such values
     * resolve by the table's first matching pair, not by their own role.
     */
    public static final long primaryFixed = ColorMath.fromArgb(0xFFEADDFFL);
    public static final long primaryFixedDim = ColorMath.fromArgb(0xFFD0BCFFL);
    public static final long onPrimaryFixed = ColorMath.fromArgb(0xFF21005DL);
    public static final long onPrimaryFixedVariant = ColorMath.fromArgb(0xFF4F378BL);
    public static final long secondaryFixed = ColorMath.fromArgb(0xFFE8DEF8L);
    public static final long secondaryFixedDim = ColorMath.fromArgb(0xFFCCC2DCL);
    public static final long onSecondaryFixed = ColorMath.fromArgb(0xFF1D192BL);
    public static final long onSecondaryFixedVariant = ColorMath.fromArgb(0xFF4A4458L);
    public static final long tertiaryFixed = ColorMath.fromArgb(0xFFFFD8E4L);
    public static final long tertiaryFixedDim = ColorMath.fromArgb(0xFFEFB8C8L);
    public static final long onTertiaryFixed = ColorMath.fromArgb(0xFF31111DL);
    public static final long onTertiaryFixedVariant = ColorMath.fromArgb(0xFF633B48L);

    /**
     * The private constructor prevents instances, so the tokens are only read as static fields.
     */
    private DarkColorTokens() {
    }
}
