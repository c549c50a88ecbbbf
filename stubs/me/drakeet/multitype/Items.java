// Stand-in for MultiType 3's Items (me.drakeet.multitype, not served by the registry): the list of
// mixed items that a MultiType adapter shows.
package me.drakeet.multitype;

import java.util.ArrayList;

public class Items extends ArrayList<Object> {
}
