/*
 * Shows weight users in two layouts chosen by each entity's item type, one for common users and
 * one for the master user. Each layout gets the nickname and an avatar through its own view ids.
 * Relative avatar paths get the media base URL, and an empty avatar shows the default image. The
 * delete view of each row is registered for child clicks.
 */
package com.caldatro.haylou.ui.fatweight.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.brarivia.hayloufun.R;

import app.ble.train.WatchUiUtils;

public class WeightUserListAdapter extends BaseMultiItemQuickAdapter<WeightUserInfoEntity, BaseViewHolder> {


    @Override
    public void convert(BaseViewHolder holder, WeightUserInfoEntity entity) {
        int itemType = entity.getItemType();
        String avatar = entity.getAvatar();
        // An item type other than COMMON or MASTER matches no case, so nothing is bound.
        switch (itemType) {
            case UserType.COMMON:
                String nickName0 = entity.getNickName();
                holder.setText(R.id.tv_weight_user_name, nickName0);

                ImageView ivAvatar0 = holder.findView(R.id.iv_weight_avatar);
                // A missing avatar view ends binding after the name is set.
                if (ivAvatar0 == null) return;

                if (!TextUtils.isEmpty(avatar)) {
                    if (!avatar.startsWith("http")){
                        // Paths not starting with "http" are relative and get the media base URL,
                        // while full URLs are used as they are.
                        avatar = "https://media-cdn.example/"+entity.getAvatar();
                    }

                    WatchUiUtils.loadAvatar(ivAvatar0, avatar);
                } else {
                    ivAvatar0.setImageResource(R.mipmap.ic_avatar_v3);
                }
                break;
            case UserType.MASTER:
                String nickName1 = entity.getNickName();

                holder.setText(R.id.tv_weight_master_user_name, nickName1);

                ImageView ivAvatar1 = holder.findView(R.id.iv_weight_master_avatar);
                if (ivAvatar1 == null) return;

                if (!TextUtils.isEmpty(avatar)) {
                    if (!avatar.startsWith("http")){
                        avatar = "https://media-cdn.example/"+entity.getAvatar();
                    }

                    WatchUiUtils.loadAvatar(ivAvatar1, avatar);
                } else {
                    ivAvatar1.setImageResource(R.mipmap.ic_avatar_v3);
                }
                break;

        }

    }

    public WeightUserListAdapter() {
        addItemType(UserType.COMMON, R.layout.item_weight_user);
        addItemType(UserType.MASTER, R.layout.item_weight_master_user);
        // Taps on the delete view reach any item-child-click listener the host sets on this
        // adapter.
        addChildClickViewIds(R.id.tv_right_del);
    }

    /**
     * These values must equal what getItemType returns, because they select the layouts registered
     * in the constructor.
     */
    public interface UserType{
        int COMMON = 0;
        int MASTER = 1;
    }
}
