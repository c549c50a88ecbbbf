/*
 * Combines map operations and event-listener setters into one type for callers that need both.
 */
package app.maps.api;

public interface MapExtended extends MapController, MapListeners {

}
