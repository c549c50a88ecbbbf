// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served): the popup options the
// app sets. a: the back key dismisses; b: a touch outside dismisses; c: the window behind is dimmed;
// d: kept as given (no caller shows what the stand-in should do with it).
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean a = true;
    public boolean b = true;
    public boolean c = true;
    public boolean d = false;
}
