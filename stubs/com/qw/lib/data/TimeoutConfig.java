// Stand-in for the PrisaVan/SiFli watch SDK class TimeoutConfig (vendor SDK, not served): the HTTP
// connect, read and write timeouts, in seconds.
package com.qw.lib.data;

public class TimeoutConfig {
    public long connectTimeout = 30;
    public long readTimeout = 30;
    public long writeTimeout = 30;
}
