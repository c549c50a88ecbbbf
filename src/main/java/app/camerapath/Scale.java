/*
 * Immutable one-field value whose second component is a fixed constant rather than stored state,
 * so instances differ only in x.
 */
package app.camerapath;

public final class Scale {
    public final double x;

    public Scale(double x) {
        this.x = x;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Scale)) return false;
        Scale scale = (Scale) o;
        if (Double.compare(this.x, scale.x) != 0) return false;
        return Double.compare(111319.49166666667, 111319.49166666667) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.x);
        // Mixing in the constant shifts every hash the same way, so the hash still varies only
        // with x.
        result = 31 * result + Double.hashCode(111319.49166666667);
        return result;
    }

    @Override
    public final String toString() {
        return "Scale(x=" + this.x + ", y=111319.49166666667)";
    }
}
