package dial;

/**
 * Holds the screen a voice recorder reports to (the AI input dialog): its UI updates and failures
 * are shown on target.
 */
public final class IndexedInvokeFunction {
    public final Object target;

    public IndexedInvokeFunction(Object target) {
        this.target = target;
    }
}
