package app.attrs;

/**
 * The arrays are final references, but any code holding them can still overwrite their elements.
 */
public final class StyleableIds {
  public static final int[] firstGroup = {
    2130969741
  };

  public static final int[] secondGroup = {
    2130968779,
    2130968780,
    2130968781,
    2130968782,
    2130968783,
    2130968784,
    2130968785,
    2130968786,
    2130968787,
    2130968788,
    2130969653
  };

  public static final int[] thirdGroup = {
    2130969906,
    2130969907,
    2130969908,
    2130969909,
    2130969910,
    2130969911,
    2130969912
  };

  public static final int[] fourthGroup = {
    2130969585,
    2130969586,
    2130970091
  };
}
