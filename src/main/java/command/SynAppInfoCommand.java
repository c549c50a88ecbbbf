package command;

import com.brarivia.protocol.base.Command;

public final class SynAppInfoCommand extends Command {
    public String description;
    public final String label;
    public int mode;
    public int repeat;
    public String title;
    /** The phone's model and system version and the app's version, which SyncAppInfoTask logs. */
    public String model = android.os.Build.MODEL;
    public String systemVersion = android.os.Build.VERSION.RELEASE;
    public String appVersion = "";
    /** The phone model code SyncAppInfoTask sends. */
    public int phoneModel;

    /**
     * Mask 31 has bit 0 set, so this form always gives mode 1.
     */
    public SynAppInfoCommand() {
        this(0,31);
    }

    // Bit 0 of defaultsMask selects the default mode (1).
    public SynAppInfoCommand(int mode,int defaultsMask) {
        // Bit 0 overrides the argument: (5, 0) keeps mode 5, while (5, 1) gives 1.
        mode = (defaultsMask & 1) != 0 ? 1 : mode;
        this.mode = mode;
        this.label = "";
        this.title = "";
        this.description = "";
        this.repeat = 1;
    }

    @Override
    public int getCmdId() {
        return 131075;
    }
}
