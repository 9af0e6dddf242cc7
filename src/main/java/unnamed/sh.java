package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for Kotlin's Charsets: UTF-8. */
public final class sh {
    public static final Charset a = StandardCharsets.UTF_8;

    private sh() {
    }
}
