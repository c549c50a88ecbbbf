package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids. Every BR of the app holds the same ids, so that a mapper's lookup turns
 * any of them back into the same name.
 */
public class BR {
  public static final int _all = 0;

  public static final int binding = 1;

  public static final int connected = 2;

  public static final int isfood = 3;

  public static final int item = 4;

  public static final int keyValueParam = 5;

  public static final int mContext = 6;

  public static final int oldItem = 7;

  public static final int position = 8;

  public static final int select = 9;

  public static final int value = 10;

  public static final int viewModel = 11;
}
