/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the phone's answer to a watch request (id names the request). */
package com.evvirio.bluetooth.model;

public class EABlePhoneResponse {
    private int id;
    private EABleExecutiveResponse eaBleExecutiveResponse;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public EABleExecutiveResponse getEaBleExecutiveResponse() { return eaBleExecutiveResponse; }

    public void setEaBleExecutiveResponse(EABleExecutiveResponse eaBleExecutiveResponse) { this.eaBleExecutiveResponse = eaBleExecutiveResponse; }
}
