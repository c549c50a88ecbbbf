// Stand-in for the PrisaVan/SiFli watch SDK class WatchInfo (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.qw.lib.data;

public class WatchInfo {
    private final com.qw.lib.enums.PaymentModel paymentModel;
    private final String id;

    public WatchInfo(com.qw.lib.enums.PaymentModel paymentModel, String id) {
        this.paymentModel = paymentModel;
        this.id = id;
    }

    private String language;

    public void setLanguage(String value) {
        this.language = value;
    }
    private String resolution;

    public void setResolution(String value) {
        this.resolution = value;
    }
    private String supportedLanguages;

    public void setSupportedLanguages(String value) {
        this.supportedLanguages = value;
    }
    private String thuResolution;

    public void setThuResolution(String value) {
        this.thuResolution = value;
    }
}
