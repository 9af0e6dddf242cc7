package unnamed;

/** Stands in for Kotlin's Function0 (minified name); every no-argument lambda implements it. */
public interface t00 extends Action {
}
