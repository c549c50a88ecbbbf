/*
 * Abstract base for readings with min, max and average values, a Joda timestamp, a label and a
 * unit, all copied as-is from a ReadingBuilder. Each concrete subclass supplies the builder's
 * build(). The values are boxed Doubles, so null builder values stay null.
 */
package app.model;

import org.joda.time.DateTime;

public abstract class Reading {
  public final Double minValue;
  public final Double maxValue;
  public final Double average;
  public final DateTime timestamp;
  public final String label;
  public final String unit;

  public Reading(ReadingBuilder builder) {
    this.minValue = builder.minValue;
    this.maxValue = builder.maxValue;
    this.average = builder.average;
    this.timestamp = builder.timestamp;
    this.label = builder.label;
    this.unit = builder.unit;
  }

  public static abstract class ReadingBuilder {
    public Double minValue;
    public Double maxValue;
    public Double average;
    public DateTime timestamp;
    public String label;
    public String unit;

    public abstract Reading build();
  }
}
