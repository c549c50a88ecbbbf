package app.wheel;

public interface WheelItemListener {
    /**
     * Receives the index of the selected wheel item.
     */
    void onItemSelected(int index);
}
