/*
 * Reuses the vertical stacking arithmetic but writes each rectangle with the axes swapped: the
 * value range goes to the left and right slots and the bar's x range to the top and bottom slots.
 */
package buffer;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bar rectangles for horizontal bars, where the value axis runs along x.
 */
public final class HorizontalBarRectBuffer extends BarRectBuffer {
    public HorizontalBarRectBuffer(int size, boolean stacked) {
        super(size, stacked);
    }

    @Override
    public final void feed(IBarDataSet dataSet) {
        float size = dataSet.getEntryCount() * 1.0f;
        float halfWidth = this.barWidth / 2.0f;
        for (int i = 0; i < size; i++) {
            BarEntry barEntry = dataSet.getEntryForIndex(i);
            if (barEntry != null) {
                float x = barEntry.getX();
                float y = barEntry.getY();
                float[] yVals = barEntry.getYVals();
                if (this.stacked && yVals != null) {
                    // Between segments yStart holds the running negative sum, inside a segment its start value
                    float yStart = -barEntry.getNegativeSum();
                    int j = 0;
                    float posY = 0.0f;
                    while (j < yVals.length) {
                        float value = yVals[j];
                        float yEnd;
                        float negY;
                        // Unlike the vertical buffer, zero has no special case here: a zero
                        // segment takes the positive branch and becomes a zero-width rectangle at
                        // the current positive end, leaving posY unchanged.
                        if (value >= 0.0f) {
                            yEnd = value + posY;
                            negY = yStart;
                            yStart = posY;
                            posY = yEnd;
                        } else {
                            yEnd = Math.abs(value) + yStart;
                            negY = Math.abs(value) + yStart;
                        }
                        float left = x - halfWidth;
                        float right = x + halfWidth;
                        float bottom;
                        if (this.inverted) {
                            bottom = yStart >= yEnd ? yStart : yEnd;
                            if (!(yStart <= yEnd)) {
                                yStart = yEnd;
                            }
                        } else {
                            float top = yStart >= yEnd ? yStart : yEnd;
                            if (!(yStart <= yEnd)) {
                                yStart = yEnd;
                            }
                            bottom = yStart;
                            yStart = top;
                        }
                        // Stored order is lower value, x plus half width, higher value, x minus
                        // half width; for example, segment 0 to 3 at x = 2 with width 1 gives 0,
                        // 2.5, 3, 1.5.
                        addBar(bottom * 1.0f, right, yStart * 1.0f, left);
                        j++;
                        yStart = negY;
                    }
                } else {
                    float left = x - halfWidth;
                    float right = x + halfWidth;
                    float bottom;
                    if (this.inverted) {
                        bottom = y >= 0.0f ? y : 0.0f;
                        if (!(y <= 0.0f)) {
                            y = 0.0f;
                        }
                    } else {
                        float top = y >= 0.0f ? y : 0.0f;
                        if (!(y <= 0.0f)) {
                            y = 0.0f;
                        }
                        bottom = y;
                        y = top;
                    }
                    if (y > 0.0f) {
                        y *= 1.0f;
                    } else {
                        bottom *= 1.0f;
                    }
                    // Plain entries use the same order; when inverted, the higher value lands in
                    // the left slot and the lower one in the right slot.
                    addBar(bottom, right, y, left);
                }
            }
        }
        // Reset so the next feed again writes from slot 0.
        this.bufferIndex = 0;
    }
}
