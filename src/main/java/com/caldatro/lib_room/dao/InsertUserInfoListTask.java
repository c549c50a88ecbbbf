/*
 * A null bean fails the login; otherwise its fields are copied into a UserInfo that the session
 * manager saves, ids and the create time are written to preferences, the active database follows
 * the bean's user id, and the bean is published through the view model last. The distance target
 * is the one field given a fallback chain, which draws on the UserInfo stored before this call.
 */
package com.caldatro.lib_room.dao;

import androidx.compose.animation.b_2;

import app.error.AlertHandler;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.db.DbSwitcher;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.lib_common.bean.UserInfoBean;
import com.caldatro.module_device.util.ext.CommonUtils;
import com.caldatro.module_login.viewmodel.LoginViewModel;
import com.caldatro.original.HealthDatabaseManager;
import com.brarivia.lib_base.utils.AppGlobals;

import logging.Logger2;
import app.prefs.PrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the UserInfoBean returned after login, with first an AlertHandler and second the
 * LoginViewModel. (The DAO insert of kind 0 names another version's UserInfoDao_Impl member and
 * nothing constructs it; dropped.)
 */
public final class InsertUserInfoListTask implements Function1 {
    /**
     * The switch has only a default branch, so every kind takes the same path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public InsertUserInfoListTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                AlertHandler alertHandler = (AlertHandler) this.first;
                LoginViewModel loginViewModel = (LoginViewModel) this.second;
                UserInfoBean userInfoBean = (UserInfoBean) obj;
                // The log tag comes from the AlertHandler; the bean is joined by string
                // concatenation, so a null bean logs as "null" before the check below.
                Logger2.log(AppGlobals.getBleLogTag(alertHandler), "用户信息成功返回:" + userInfoBean);
                if (userInfoBean == null) {
                    // A null bean ends here with -999 and the message shown; nothing is saved and
                    // no database is switched.
                    loginViewModel.loginFailed(-999, "userinfo is null");
                } else {
                    UserSessionManager.Companion companion = UserSessionManager.Companion;
                    // Read before updateUserInfo below so the distance fallback sees the
                    // previously stored values.
                    UserInfo storedUserInfo = companion.getInstance().loadUserInfo();
                    UserInfo userInfo = new UserInfo();
                    userInfo.setAvatar(userInfoBean.getAvatar());
                    userInfo.setAge(userInfoBean.getAge());
                    userInfo.setBirth(userInfoBean.getBirth());
                    userInfo.setWeight(userInfoBean.getCurrentWeight());
                    userInfo.setKcalTarget(userInfoBean.getKcalTarget());
                    userInfo.setNickName(userInfoBean.getNickName());
                    userInfo.setSex(userInfoBean.getSex());
                    userInfo.setSportTimeTarget(userInfoBean.getSportTimeTarget());
                    userInfo.setStature(userInfoBean.getStature());
                    userInfo.setStepTarget(userInfoBean.getStepTarget());
                    // The user id field takes the bean's bindId, not its userId; the userId string
                    // goes to preferences and to the database calls below.
                    userInfo.setUserId(userInfoBean.getBindId());
                    userInfo.setCountryCode(userInfoBean.getCountryCode());
                    userInfo.setCountryName(userInfoBean.getCountryName());
                    // Resolved in three steps: the bean's value, else the stored one, else 5000;
                    // for example a null bean value with a stored 8000 gives 8000, and both null
                    // gives 5000.
                    Integer distanceTarget = userInfoBean.getDistanceTarget();
                    int distance;
                    if (distanceTarget != null) {
                        distance = distanceTarget.intValue();
                    } else {
                        // fall back to the stored target, then to the default
                        Integer storedDistanceTarget = storedUserInfo != null ? storedUserInfo.getDistanceTarget() : null;
                        distance = storedDistanceTarget != null ? storedDistanceTarget.intValue() : 5000;
                    }
                    userInfo.setDistanceTarget(distance);
                    companion.getInstance().updateUserInfo(userInfo);
                    // The string userId and the int bindId are stored under separate keys, both
                    // taken from this bean.
                    PrefsHelper.putString2("login_user_id_str", userInfoBean.getUserId());
                    PrefsHelper.putInt2("login_bind_id", userInfoBean.getBindId());
                    CommonUtils.INSTANCE.putValue("user_info_create_time", userInfoBean.getCreateTime());
                    // switchDatabase and then closeUserDatabase both receive the bean's userId, in
                    // this order.
                    DbSwitcher.getInstance().switchDatabase(userInfoBean.getUserId());
                    HealthDatabaseManager.INSTANCE.closeUserDatabase(userInfoBean.getUserId());
                    b_2.f(EventBus.getDefault());
                    // Publishing the bean comes after the session, preference and database updates
                    // above, so those are already done when the view model's user info changes.
                    loginViewModel.getUserInfo().setValue(userInfoBean);
                }
                // Both the null and non-null paths return Unit.INSTANCE.
                return Unit.INSTANCE;
        }
    }
}
