// Stand-in for the CRP watch SDK's dial info (com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo), not served by the registry; its callers only take it.
package com.caltenex.ble.conn.bean;

public class CRPSupportWatchFaceInfo {
}
