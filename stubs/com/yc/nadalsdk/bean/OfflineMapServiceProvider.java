// Stand-in for the nadal watch SDK's offline map service provider (com.yc.nadalsdk.bean.OfflineMapServiceProvider), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class OfflineMapServiceProvider {
    private int serviceProvider;

    public int getServiceProvider() { return serviceProvider; }

    public void setServiceProvider(int serviceProvider) { this.serviceProvider = serviceProvider; }
}
