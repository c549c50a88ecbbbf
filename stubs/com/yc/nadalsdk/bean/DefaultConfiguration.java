// Stand-in for the nadal watch SDK's default configuration answer of the watch (com.yc.nadalsdk.bean.DefaultConfiguration),
// not served by the registry; its callers read only the answer code, so it holds nothing.
package com.yc.nadalsdk.bean;

public class DefaultConfiguration {
}
