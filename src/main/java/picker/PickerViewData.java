package picker;

/**
 * An item a picker wheel can show: the text it shows for it.
 */
public interface PickerViewData {
    String getPickerViewText();
}
