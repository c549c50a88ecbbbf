/*
 * Immutable pair of int coordinates; the constructor sets id to an empty string.
 */
package app.geometry;

public final class IntPair {
 public final int x;
 public final int y;
 public final String id;

 public IntPair(int x, int y) {
     this.x = x;
     this.y = y;
     this.id = "";
 }
}
