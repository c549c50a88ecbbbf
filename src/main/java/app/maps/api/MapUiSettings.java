/*
 * Toggles for map controls and gestures, plus logo, compass and attribution placement.
 */
package app.maps.api;

import androidx.annotation.GravityInt;

public interface MapUiSettings {
    void setZoomControlsEnabled(boolean enabled);

    void setTiltTo3dEnabled(boolean enabled);

    void setAllGesturesEnabled(boolean enabled);

    void setMapToolbarEnabled(boolean enabled);

    void setMyLocationButtonEnabled(boolean enabled);

    void setLogoBottomMargin(int bottom);

    /**
     * Marked GravityInt, so lint expects an android.view.Gravity value here.
     */
    void setLogoPosition(@GravityInt int gravity);

    /**
     * The update variants take boxed Integer values, which may be null, while the set variants
     * take four plain ints.
     */
    void updateLogoMargins(Integer left, Integer top, Integer right, Integer bottom);

    void setLogoMargins(int left, int top, int right, int bottom
    );

    void updateCompassMargins(
            Integer left, Integer top, Integer right, Integer bottom);

    void setCompassMargins(int left, int top, int right, int bottom);

    void setAttributionMargins(int left, int top, int right, int bottom);

    void updateAttributionMargins(Integer left, Integer top, Integer right, Integer bottom);
}
