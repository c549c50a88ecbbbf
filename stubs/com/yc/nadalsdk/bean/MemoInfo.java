// Stand-in for the nadal watch SDK's memo info (com.yc.nadalsdk.bean.MemoInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MemoInfo {

}
