/*
 * Immutable titled section holding a read-only copy of the builder's Item list. The copy is taken
 * at construction, and a null list throws NullPointerException.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {
  public final String title;
  public final List<Item> items;

  public Section(SectionBuilder builder) {
    this.title = builder.title;
    this.items = Collections.unmodifiableList(new ArrayList<>(builder.items));
  }

  public static final class SectionBuilder {
    public String title;
    public ArrayList<Item> items;
  }
}
