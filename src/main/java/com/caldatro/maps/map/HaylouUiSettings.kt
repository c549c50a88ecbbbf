/*
 * Every MapUiSettings member forwards unchanged to the wrapped delegate.
 */
package com.caldatro.maps.map

import app.maps.api.MapUiSettings

class HaylouUiSettings(delegate: MapUiSettings) : MapUiSettings by delegate {

}
