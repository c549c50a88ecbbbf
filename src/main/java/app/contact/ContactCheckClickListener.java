/*
 * Handles a click by acting only in edit mode. There it flips the given check box and then reports
 * the box and its contact to the adapter's action listener, if one is set.
 */
package app.contact;

import android.view.View;
import android.widget.CheckBox;

import com.caldatro.module_device.entity.ContactMultiEntity;
import com.caldatro.module_device.setting.adapter.ContactAddProviderMultiAdapter;
import com.caldatro.module_device.setting.adapter.ContactEditProvider;

public final  class ContactCheckClickListener implements View.OnClickListener
{
    public final ContactEditProvider adapter;
    public final CheckBox checkBox;
    public final ContactMultiEntity contact;

    public ContactCheckClickListener(ContactEditProvider view, CheckBox checkBox, ContactMultiEntity entity)
    {
        this.adapter = view;
        this.checkBox = checkBox;
        this.contact = entity;
    }

    @Override
    public final void onClick(View view)
    {
        // Outside edit mode the click is ignored and the check state stays as it was.
        if (this.adapter.getEditMode())
        {
            // The box is toggled first, so onItemCheck sees the new checked state.
            this.checkBox.setChecked(!this.checkBox.isChecked());
            ContactAddProviderMultiAdapter.AdapterActionListener listener = this.adapter.getAdapterActionListener();
            // With no listener set, the toggle still happens but nobody is told.
            if (listener != null)
            {
                listener.onItemCheck(this.checkBox, this.contact);
            }
        }
    }
}
