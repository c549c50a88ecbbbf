/*
 * Top-level immutable structure joining a Header2, ReadingTypeC readings, Segments and Sections
 * taken from a ConfigBuilder. The header is stored as given.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackConfig {
  public final Header2 header;
  public final List<ReadingTypeC> typeCReadings;
  public final List<Segment> segments;
  public final List<Section> sections;

  public TrackConfig(ConfigBuilder builder) {
    this.header = builder.header;
    // Each list is copied into a read-only list, so all three builder lists must be non-null.
    // Adding to them afterwards does not change this config.
    this.typeCReadings = Collections.unmodifiableList(new ArrayList<>(builder.typeCReadings));
    this.segments = Collections.unmodifiableList(new ArrayList<>(builder.segments));
    this.sections = Collections.unmodifiableList(new ArrayList<>(builder.sections));
  }

  public static final class ConfigBuilder {
    public Header2 header;
    public ArrayList<ReadingTypeC> typeCReadings;
    public ArrayList<Segment> segments;
    public ArrayList<Section> sections;
  }
}
