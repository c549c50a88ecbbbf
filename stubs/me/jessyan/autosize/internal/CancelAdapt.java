// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CancelAdapt (library not served): the
// marker a screen or view carries to opt out of density adaptation (the stand-in adapts nothing).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
