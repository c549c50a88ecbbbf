/*
 * Wraps a MapPolyline, forwarding all its members to the delegate.
 */
package com.caldatro.maps.map

import app.maps.api.MapPolyline

class HaylouPolyline(delegate: MapPolyline) : MapPolyline by delegate
