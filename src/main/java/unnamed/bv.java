/*
 * Reads a Reader to its end and returns the text as a String. Read errors propagate as
 * IOException, and the reader is left open.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/** Stands in for Kotlin's Reader.readText. */
public final class bv {
    private bv() {
    }

    public static String x(Reader reader) throws IOException {
        StringWriter text = new StringWriter();
        reader.transferTo(text);
        return text.toString();
    }
}
