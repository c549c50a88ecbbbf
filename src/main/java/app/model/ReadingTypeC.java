/*
 * Concrete Reading whose nested builder's build() returns a new ReadingTypeC typed as the base
 * Reading. Callers storing it in typed lists must cast.
 */
package app.model;

public final class ReadingTypeC extends Reading {
  public ReadingTypeC(ReadingBuilder builder) {
    super(builder);
  }

  public static final class ReadingTypeCBuilder extends Reading.ReadingBuilder {
    @Override
    public final Reading build() {
      ReadingTypeC reading = new ReadingTypeC(this);
      return reading;
    }
  }
}
