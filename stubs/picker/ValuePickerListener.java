// Stand-in for the ruler value picker library's (not served) value listener.
package picker;

/** Told the ruler's value while it scrolls and once it settles. */
public interface ValuePickerListener {
    void onValueChange(int value);

    void onIntermediateValueChange(int value);
}
