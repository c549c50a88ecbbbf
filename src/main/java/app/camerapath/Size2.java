/*
 * Immutable width, height and scene triple with value equality over all three doubles.
 */
package app.camerapath;

public final class Size2 {
    public final double width, height, scene;

    public Size2(double width, double height, double scene) {
        this.width = width;
        this.height = height;
        this.scene = scene;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size2)) return false;
        Size2 size = (Size2) o;
        if (Double.compare(this.width, size.width) != 0) return false;
        if (Double.compare(this.height, size.height) != 0) return false;
        // Double.compare makes NaN equal NaN and separates 0.0 from -0.0, matching the
        // Double.hashCode values used below.
        return Double.compare(this.scene, size.scene) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.width);
        result = 31 * result + Double.hashCode(this.height);
        result = 31 * result + Double.hashCode(this.scene);
        return result;
    }

    @Override
    public final String toString() {
        // The printed name is Size, not Size2, so log output does not show the class name.
        return "Size(width=" + this.width + ", height=" + this.height + ", scene=" + this.scene + ")";
    }
}
