/*
 * Immutable tile key made of zoom, x, y and a withinMmlBounds flag. Equality and hash cover all
 * four fields, so a Tile can be used as a key in hash maps and sets.
 */
package app.camerapath;

public final class Tile {
    public final int zoom, x, y;
    public final boolean withinMmlBounds;

    public Tile(int zoom, int x, int y, boolean withinMmlBounds) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
        // The flag is part of identity: two tiles with the same zoom and coordinates but different
        // flags are unequal and usually hash apart.
        this.withinMmlBounds = withinMmlBounds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tile)) return false;
        Tile tile = (Tile) o;
        if (this.zoom != tile.zoom) return false;
        if (this.x != tile.x) return false;
        if (this.y != tile.y) return false;
        return this.withinMmlBounds == tile.withinMmlBounds;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.zoom);
        result = 31 * result + Integer.hashCode(this.x);
        result = 31 * result + Integer.hashCode(this.y);
        result = 31 * result + Boolean.hashCode(this.withinMmlBounds);
        return result;
    }

    @Override
    public final String toString() {
        return "Tile(zoom=" + this.zoom + ", x=" + this.x + ", y=" + this.y + ", withinMmlBounds=" + this.withinMmlBounds + ")";
    }
}
