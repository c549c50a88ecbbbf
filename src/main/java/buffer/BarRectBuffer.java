/*
 * Turns the entries of one bar data set into rectangles in a flat float array, four values per
 * rectangle, for the caller to draw. feed writes from slot 0 through addBar and resets the index
 * afterwards, so the array holds the latest set until the next feed overwrites it. A plain entry
 * gives one rectangle spanning from zero to its value. A stacked entry gives one rectangle per
 * segment: negative segments fill the span from minus their total up to zero in order, and
 * positive segments stack upward from zero.
 */
package buffer;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Collects the rectangles of a bar data set as consecutive left, top, right, bottom values.
 */
public class BarRectBuffer {
    /**
     * Next free slot; it advances by four per rectangle, so the array must hold four times the
     * number of rectangles or addBar throws ArrayIndexOutOfBoundsException.
     */
    public int bufferIndex = 0;
    public final float[] buffer;
    /**
     * When set, the top slot receives the lower value and the bottom slot the higher one.
     */
    public boolean inverted;
    /**
     * Full bar width in x units; each rectangle spans half of it on either side of the entry's x.
     */
    public float barWidth;
    public final boolean stacked;

    public BarRectBuffer(int size, boolean stacked) {
        this.buffer = new float[size];
        this.inverted = false;
        this.barWidth = 1.0f;
        this.stacked = stacked;
    }

    public final void addBar(float left, float top, float right, float bottom) {
        int first = this.bufferIndex;
        float[] values = this.buffer;
        int second = first + 1;
        this.bufferIndex = second;
        values[first] = left;
        int third = second + 1;
        this.bufferIndex = third;
        values[second] = top;
        int fourth = third + 1;
        this.bufferIndex = fourth;
        values[third] = right;
        this.bufferIndex = fourth + 1;
        values[fourth] = bottom;
    }

    public void feed(IBarDataSet dataSet) {
        float size = dataSet.getEntryCount() * 1.0f;
        float halfWidth = this.barWidth / 2.0f;
        for (int i = 0; i < size; i++) {
            BarEntry barEntry = dataSet.getEntryForIndex(i);
            // Null entries are skipped and take no slots.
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
                        // A zero segment, when nothing positive is stacked yet or the running
                        // start is zero, becomes a zero-height rectangle at 0 and leaves posY
                        // unchanged.
                        if (value == 0.0f && (posY == 0.0f || yStart == 0.0f)) {
                            yEnd = value;
                            negY = yStart;
                            yStart = yEnd;
                        } else if (value >= 0.0f) {
                            yEnd = value + posY;
                            negY = yStart;
                            yStart = posY;
                            posY = yEnd;
                        } else {
                            // A negative segment runs from the running start upward by its
                            // magnitude, and that end becomes the start for the next negative
                            // segment.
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
                            // Example for yVals {3, -2, 4}, where yStart begins at -2: the
                            // segments give top/bottom pairs 3/0, 0/-2 and 7/3.
                            float top = yStart >= yEnd ? yStart : yEnd;
                            if (!(yStart <= yEnd)) {
                                yStart = yEnd;
                            }
                            bottom = yStart;
                            yStart = top;
                        }
                        addBar(left, yStart * 1.0f, right, bottom * 1.0f);
                        j++;
                        yStart = negY;
                    }
                } else {
                    float left = x - halfWidth;
                    float right = x + halfWidth;
                    float bottom;
                    if (this.inverted) {
                        // For example, a plain y of 5 stores top 5 and bottom 0, or top 0 and
                        // bottom 5 when inverted; a y of -3, not inverted, stores top 0 and bottom
                        // -3.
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
                    addBar(left, y, right, bottom);
                }
            }
        }
        // Reset so the next feed again writes from slot 0.
        this.bufferIndex = 0;
    }
}
