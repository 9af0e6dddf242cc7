package unnamed;

/** Stands in for the UI library's SpanStyle: the font parts of a text run (null where the run sets none). */
public final class SpanStyleData {
    public final FontFamilyRef fontFamily;
    public final FontThickness fontWeight;
    public final FontSlant fontStyle;
    public final SynthesisMode fontSynthesis;

    public SpanStyleData(FontFamilyRef fontFamily, FontThickness fontWeight, FontSlant fontStyle,
            SynthesisMode fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
