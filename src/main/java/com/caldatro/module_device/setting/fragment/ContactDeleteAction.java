/*
 * Deletes one contact from the list shown by a ContactListFragment: the item is removed from the
 * adapter's backing list, every row is redrawn, and that same list is then passed to the
 * fragment's ContactViewModel.
 */
package com.caldatro.module_device.setting.fragment;

import app.function.ZeroArgFunction;

import com.caldatro.module_device.setting.adapter.ContactProviderMultiAdapter;
import com.caldatro.module_device.setting.viewmodel.ContactViewModel;

import kotlin.Unit;

/**
 * 删除指定位置的联系人，刷新列表并把新列表交给 ViewModel
 */
public final class ContactDeleteAction implements ZeroArgFunction {
    public final ContactListFragment contactFragment;
    /**
     * Fixed when the action is built, so it must still point at the intended item when invoke
     * runs.
     */
    public final int position;

    public ContactDeleteAction(ContactListFragment contactFragment, int position) {
        this.contactFragment = contactFragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        ContactListFragment contactFragment = this.contactFragment;
        ContactProviderMultiAdapter adapter = contactFragment.adapter;
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        ((ContactViewModel) contactFragment.viewModelLazy.getValue()).updateContacts(adapter.getData());
        return Unit.INSTANCE;
    }
}
