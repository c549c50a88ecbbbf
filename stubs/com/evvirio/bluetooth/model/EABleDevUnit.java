/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the unit system set on the watch. */
package com.evvirio.bluetooth.model;

import com.evvirio.bluetooth.enumeration.UnitFormat;

public class EABleDevUnit {
    private UnitFormat e_format;

    public UnitFormat getE_format() { return e_format; }

    public void setE_format(UnitFormat e_format) { this.e_format = e_format; }
}
