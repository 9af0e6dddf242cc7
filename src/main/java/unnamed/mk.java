package unnamed;

/** Stands in for androidx's ActivityResultRegistry. */
public class mk {
}
