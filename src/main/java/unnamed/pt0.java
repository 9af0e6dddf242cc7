package unnamed;

/** Stands in for the UI library's RecomposeScope (minified name of {@link RestartScope}). */
public final class pt0 extends RestartScope {
}
