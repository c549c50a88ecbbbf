package app.ble.impl;

/** The watch's long tasks in progress (upgrade, watch face, offline map, AI train plan, file transfer), as BleConnectionImpl sets and reads them. */
public final class AgentDetailRequestWrapper {
    private static AgentDetailRequestWrapper instance;
    public boolean upgrade;
    public boolean jlUpgrade;
    public boolean setWatchFace;
    public boolean offlineMap;
    public boolean aiTrainPlan;
    public boolean fileTransfer;

    public static synchronized AgentDetailRequestWrapper getInstance() {
        if (instance == null) {
            instance = new AgentDetailRequestWrapper();
        }
        return instance;
    }
}
