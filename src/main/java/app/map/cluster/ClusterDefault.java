/*
 * Final subclass of a_2 that adds no members of its own.
 */
package app.map.cluster;

import com.google.maps.android.a_2;

public final class ClusterDefault extends a_2 {
}
