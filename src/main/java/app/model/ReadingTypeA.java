/*
 * Concrete Reading whose nested builder's build() returns a new ReadingTypeA typed as the base
 * Reading. Callers storing it in typed lists must cast.
 */
package app.model;

public final class ReadingTypeA extends Reading {
  public ReadingTypeA(ReadingBuilder builder) {
    super(builder);
  }

  public static final class ReadingTypeABuilder extends Reading.ReadingBuilder {
    @Override
    public final Reading build() {
      ReadingTypeA reading = new ReadingTypeA(this);
      return reading;
    }
  }
}
