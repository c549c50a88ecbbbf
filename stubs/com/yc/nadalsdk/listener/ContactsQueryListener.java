// Stand-in for the nadal watch SDK's watch contacts query callback (com.yc.nadalsdk.listener.ContactsQueryListener),
// not served by the registry; written from its callers.
package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.ContactsInfo;

import java.util.List;

public interface ContactsQueryListener {
    void onSuccess(List<ContactsInfo> contactsList);

    void onFail(int errorCode);
}
