package ids;

/**
 * The data-binding variable and field ids that SportManageFilterPopItemBindingImpl reads.
 */
public final class BindingIds {

    public static final int keyValueParam = k2.BR.keyValueParam;
    public static final int select = k2.BR.select;
    public static final int value = k2.BR.value;

    private BindingIds() {
    }
}
