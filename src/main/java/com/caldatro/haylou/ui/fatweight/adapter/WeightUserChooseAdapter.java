/*
 * Single-choice list of weight users. The row whose position equals mSelectPosition is drawn with
 * its checkbox checked, and a tap on a row or on its checkbox moves that position and rebinds
 * every row. setSelectEntity preselects a row by member id without refreshing. Each row also shows
 * the nickname, a master tag when isMain is 1, and an avatar loaded from a full URL, a relative
 * path, or a default image.
 */
package com.caldatro.haylou.ui.fatweight.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.brarivia.hayloufun.R;

import java.util.List;

import app.ble.train.WatchUiUtils;

public class WeightUserChooseAdapter extends BaseQuickAdapter<WeightUserInfoEntity, BaseViewHolder> implements OnItemChildClickListener {

    /**
     * Defaults to 0, so the first row shows as checked until a click or setSelectEntity changes
     * it.
     */
    private int mSelectPosition;

    @Override
    public void convert(BaseViewHolder holder, WeightUserInfoEntity entity) {
        CheckBox checkBox = holder.findView(R.id.cb_select);
        int position = getItemPosition(entity);
        boolean isCheck = position == mSelectPosition;
        if (checkBox!=null)checkBox.setChecked(isCheck);
        holder.setVisible(R.id.tv_weight_master_tag,entity.isMain() == 1);
        String userName = entity.getNickName();
        holder.setText(R.id.tv_weight_user_name,userName);

        ImageView ivAvatar = holder.findView(R.id.iv_weight_user_avatar);
        if (ivAvatar == null)return;
        if (!TextUtils.isEmpty(entity.getAvatar())) {
            String avatar = entity.getAvatar();
            // Paths that do not start with "http", which also covers https, are treated as
            // relative and prefixed with the media base URL.
            if (avatar!=null && !avatar.startsWith("http")){
                avatar = "https://media-cdn.example/".concat(avatar);
            }
            WatchUiUtils.loadAvatar(ivAvatar, avatar);
        } else {
            ivAvatar.setImageResource(R.mipmap.ic_avatar_v3);
        }

    }

    public WeightUserChooseAdapter() {
        super(R.layout.item_weight_user_choose);
        addChildClickViewIds(R.id.cb_select);
        // The adapter registers itself, but its onItemChildClick is empty; the selection change
        // happens in the overridden setOnItemChildClick below.
        setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public void setOnItemChildClick(@NonNull View v, int position) {
        super.setOnItemChildClick(v, position);
        // notifyDataSetChanged rebinds every row, so the previously checked row is unchecked as
        // well as the new one checked.
        this.mSelectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClick(@NonNull View v, int position) {
        super.setOnItemClick(v, position);
        this.mSelectPosition = position;
        notifyDataSetChanged();
    }


    /**
     * Sets only the position, with no notify, so the caller must refresh for the change to show. A
     * null entity or empty member id does nothing, and if no row matches, the old selection stays.
     */
    public void setSelectEntity(WeightUserInfoEntity mEntity) {
        if (mEntity == null || TextUtils.isEmpty(mEntity.getMemberId())) return;

        List<WeightUserInfoEntity> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            WeightUserInfoEntity entity = data.get(i);
            String memberId = entity.getMemberId();
            if (memberId.equals(mEntity.getMemberId())) {
                mSelectPosition = i;
                break;
            }
        }
    }
}
