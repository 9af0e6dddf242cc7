package unnamed;

/** Stands in for the UI library's Composer.Empty type: the marker of a slot that holds nothing yet. */
public class EmptyMarker {
}
