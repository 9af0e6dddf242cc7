package unnamed;

/** Stands in for the UI library's FontFamily: a system family by name ("serif", "monospace"...). */
public final class FontFamilyRef {
    public final String name;

    public FontFamilyRef(String name) {
        this.name = name;
    }
}
