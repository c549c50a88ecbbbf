package com.caldatro.maps.location

/**
 * <pre>
 *     @desc   :定位不可用异常
 * </pre>
 */
class LocationNotAvailableException : Exception(null, null)
