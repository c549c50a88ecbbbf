package app.wheel;

/**
 * Extends the wheel library's item-selected listener with onItemSelected, which receives the
 * chosen index.
 */
public interface WheelItemListener extends com.contrarywind.listener.OnItemSelectedListener {
    void onItemSelected(int index);
}
