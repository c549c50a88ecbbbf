/*
 * Constructing this event also saves the current session's user info: when loadUserInfo returns
 * non-null, the result is converted to a table row and inserted through the user info DAO.
 */
package com.caldatro.haylou.event;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.db.DbUtils;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.lib_room.table.UserInfoTable;

public class UserInfoUpdateEvent extends BaseEvent {
  public UserInfoUpdateEvent() {
    try {
      Object companion = UserSessionManager.Companion;
      if (UserSessionManager.Companion.getInstance().loadUserInfo() != null) {
        UserInfoTable userInfoTable =
            DbUtils.toTable(UserSessionManager.Companion.getInstance().loadUserInfo());

        AppDatabase.Companion.getInstance().userInfoDao().insert(userInfoTable);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
