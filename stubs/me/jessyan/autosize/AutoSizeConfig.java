// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (library not served): holds the
// settings the app gives (sp scaling on or off, activities opted out); the stand-in adapts no
// density, so nothing reads them back.
package me.jessyan.autosize;

import java.util.HashSet;
import java.util.Set;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager unitsManager = new UnitsManager();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public static final class UnitsManager {
        private boolean supportSP = true;

        public UnitsManager setSupportSP(boolean supportSP) {
            this.supportSP = supportSP;
            return this;
        }
    }

    public static final class ExternalAdaptManager {
        private final Set<Class<?>> cancelled = new HashSet<>();

        public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
            cancelled.add(activityClass);
            return this;
        }
    }
}
