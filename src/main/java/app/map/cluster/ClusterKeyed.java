/*
 * Final subclass of a_2 with type parameters T and K and no members of its own.
 */
package app.map.cluster;

import com.google.maps.android.a_2;

public final class ClusterKeyed<T, K> extends a_2 {
}
