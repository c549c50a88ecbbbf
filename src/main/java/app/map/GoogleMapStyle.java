/*
 * Holds a map style resource id. Equality and hash depend only on that id, so instances with the
 * same id behave as one key in sets and maps.
 */
package app.map;

public final class GoogleMapStyle {
    public final int styleResourceId ;

    public GoogleMapStyle(int styleResourceId) {
        this.styleResourceId = styleResourceId ;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoogleMapStyle)) return false;
        GoogleMapStyle that = (GoogleMapStyle) other;
        if(styleResourceId != that.styleResourceId) return false ;
        return true;
    }

    @Override
    public int hashCode() {
        // This seed is the same constant for all instances, so it does not change which styles are
        // equal.
        int result = Integer.hashCode(1);
        result = 31 * result + Integer.hashCode(styleResourceId);
        return result;
    }

    @Override
    public String toString() {
        return "GoogleMapCustomStyle(googleMapType=" + 1 + ", styleResourceId=" + styleResourceId + ")";
    }
}
