/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the language the watch shows. */
package com.evvirio.bluetooth.model;

public class EABleDeviceLanguage {
    private LanguageType e_type = LanguageType.english;

    public LanguageType getE_type() { return e_type; }

    public void setE_type(LanguageType e_type) { this.e_type = e_type; }

    @Override
    public String toString() { return "EABleDeviceLanguage{e_type=" + e_type + '}'; }

    public enum LanguageType {
        english, chinese_simplifid, chinese_traditional, spanish, russian, korean, francais, deutsch,
        indonesia, polski, italiano, japanese, thai, arabic, vietnamese, portuguese, dutch, greek,
        czech, slovak, ukrainian, hebrew, osmanli, bengali, farsi, melayu, belarusian, hungarian, khmer
    }
}
