/*
 * Concrete Reading whose nested builder's build() returns a new ReadingTypeB typed as the base
 * Reading. Callers storing it in typed lists must cast.
 */
package app.model;

public final class ReadingTypeB extends Reading {
  public ReadingTypeB(ReadingBuilder builder) {
    super(builder);
  }

  public static final class ReadingTypeBBuilder extends Reading.ReadingBuilder {
    @Override
    public final Reading build() {
      ReadingTypeB reading = new ReadingTypeB(this);
      return reading;
    }
  }
}
