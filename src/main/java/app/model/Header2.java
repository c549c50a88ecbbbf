/*
 * Immutable title holder, copied once from the builder's public title field.
 */
package app.model;

public final class Header2 {
  public final String title;

  public Header2(HeaderBuilder builder) {
    this.title = builder.title;
  }

  public static final class HeaderBuilder {
    public String title;
  }
}
