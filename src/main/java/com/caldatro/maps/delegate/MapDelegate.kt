/*
 * Joins the public and internal map interfaces into one type for implementations to provide.
 */
package com.caldatro.maps.delegate

interface MapDelegate : MapDelegatePublic, MapDelegateInternal {

}
