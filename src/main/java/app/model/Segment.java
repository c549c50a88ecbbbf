/*
 * Immutable titled segment holding a read-only copy of the builder's ReadingTypeA list. The copy
 * is taken at construction, so a null list throws NullPointerException.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Segment {
  public final List<ReadingTypeA> items;
  public final String title;

  public Segment(SegmentBuilder builder) {
    this.items = Collections.unmodifiableList(new ArrayList<>(builder.items));
    this.title = builder.title;
  }

  public static final class SegmentBuilder {
    public ArrayList<ReadingTypeA> items;
    public String title;
  }
}
