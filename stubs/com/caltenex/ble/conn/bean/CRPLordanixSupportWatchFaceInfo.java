// Stand-in for the CRP watch SDK's Lordanix dial info (com.caltenex.ble.conn.bean.CRPLordanixSupportWatchFaceInfo), not served by the registry; its callers only take it.
package com.caltenex.ble.conn.bean;

public class CRPLordanixSupportWatchFaceInfo {
}
