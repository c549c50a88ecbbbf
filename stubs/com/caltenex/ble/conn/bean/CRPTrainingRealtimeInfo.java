// Stand-in for the CRP watch SDK's live workout values (com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo), not served by the registry; its one caller only logs it.
package com.caltenex.ble.conn.bean;

public class CRPTrainingRealtimeInfo {
}
