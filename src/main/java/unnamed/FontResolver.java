package unnamed;

import android.graphics.Typeface;

/**
 * Stands in for the UI library's font family resolver: the system family by name (the default one
 * for null), at the weight and style asked for where synthesis allows it (bit 1 weight, bit 2 style).
 */
public final class FontResolver {
    public TypefaceResult resolve(FontFamilyRef family, FontThickness weight, int style, int synthesis) {
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        boolean italic = style == 1 && (synthesis & 2) != 0;
        int shown = (synthesis & 1) != 0 ? weight.weight : base.getWeight();
        return new TypefaceResult.Immutable(Typeface.create(base, shown, italic));
    }
}
