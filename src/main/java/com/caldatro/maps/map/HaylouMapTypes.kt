package com.caldatro.maps.map

/**
 * Map type identifiers.
 */
const val MAP_TYPE_LIGHT = 1001
/**
 * Ids below 2000 are the general types; 1000 is dark and 1001 light.
 */
const val MAP_TYPE_DARK = 1000
const val MAP_TYPE_COVER = 1003
const val MAP_TYPE_SATELLITE = 1004

/***************************
 *  MapBox Map Types
 *  */
const val MAP_TYPE_MAPBOX_SPECIFIC_FIRST = 2000

// MML Map Types
const val MAP_TYPE_MML_VECTOR_CONTOUR = MAP_TYPE_MAPBOX_SPECIFIC_FIRST

/**
 * Follows 2000, which MAP_TYPE_MML_VECTOR_CONTOUR shares with MAP_TYPE_MAPBOX_SPECIFIC_FIRST.
 */
const val MAP_TYPE_AVALANCHE = 2001

// Mapbox Map Types
const val MAP_TYPE_MAPBOX_OPEN_STREET_MAP = 2002
const val MAP_TYPE_MAPBOX_OPEN_CYCLE_MAP = 2003
const val MAP_TYPE_MAPBOX_OUTDOORS_MAP = 2004
const val MAP_TYPE_MAPBOX_LANDSCAPE_MAP = 2005

// Kartverket Map Types
const val MAP_TYPE_MAPBOX_NORWAY_KARTVERKET = 2006
const val MAP_TYPE_MAPBOX_NORWAY_SEA_AND_LAKE = 2007

// Spanish Map Types
const val MAP_TYPE_MAPBOX_SPAIN_INSTITUTO_GEOGRAFICO = 2008

/**
 * Last id in the 2000 range defined here.
 */
const val MAP_TYPE_BELECTRO_RASTER_FINLAND_TERRAIN_CONTOUR = 2009

// Custom Map type
const val MAP_TYPE_CUSTOM = 1005
