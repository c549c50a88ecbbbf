/*
 * Immutable item holding a read-only copy of the builder's ReadingTypeB list. Later builder
 * changes don't show through, and a null list throws.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Item {
  public final List<ReadingTypeB> subItems;

  public Item(ItemBuilder builder) {
    this.subItems = Collections.unmodifiableList(new ArrayList<>(builder.subItems));
  }

  public static final class ItemBuilder {
    public ArrayList<ReadingTypeB> subItems;
  }
}
