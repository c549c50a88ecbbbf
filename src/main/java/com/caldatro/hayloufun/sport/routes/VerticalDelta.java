package com.caldatro.hayloufun.sport.routes;

/**
 * Value pair of ascent and descent totals with value-based equality.
 */
public final class VerticalDelta {
    public final double ascent;
    public final double descent;

    public VerticalDelta(double ascent, double descent) {
        this.ascent = ascent;
        this.descent = descent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerticalDelta)) return false;

        VerticalDelta that = (VerticalDelta) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(ascent, that.ascent) != 0) return false;
        return Double.compare(descent, that.descent) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(ascent);
        result = 31 * result + Double.hashCode(descent);
        return result;
    }

    @Override
    public String toString() {
        return "VerticalDelta(ascent=" + ascent + ", descent=" + descent + ")";
    }
}
