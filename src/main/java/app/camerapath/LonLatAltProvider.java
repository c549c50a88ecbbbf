/*
 * Read access to longitude, altitude and latitude, implemented by the shown point classes.
 */
package app.camerapath;

public interface LonLatAltProvider {
    double getLon();

    double getAlt();

    double getLat();
}
