// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (library not
// served): the charts here draw no legend; it only keeps its on/off state.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
