// Stand-in for the CRP watch SDK's Hisilicon dial info (com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceInfo), not served by the registry; its callers only take it.
package com.caltenex.ble.conn.bean;

public class CRPHisiliconWatchFaceInfo {
}
