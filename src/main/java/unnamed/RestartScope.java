package unnamed;

/** Stands in for the UI library's RecomposeScope: holds the block that reruns its group. */
public class RestartScope {
    public SuspendAction block;
}
