/*
 * List dialog for picking a weight-scale user. convertView builds the list from config and
 * entities, so both must be set before the view is built. refreshList later reloads the list and
 * chooses a selection. A pick is stored in selectedEntity and, when the confirm button is hidden,
 * passed straight to config.callback. The destroy callbacks drop config, entities, the selection
 * and the adapter, so refreshList works only while the view exists.
 */
package com.caldatro.haylou.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ClickDispatcher;
import app.callbacks.SwitchClickListener;

import com.caldatro.haylou.databinding.DialogRoleChooseBinding;
import com.caldatro.haylou.ui.fatweight.adapter.WeightUserChooseAdapter;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.haylou.utils.AppUtils2;
import com.brarivia.hayloufun.R;

import java.util.List;

public class WeightUserChooseDialog extends BaseDialog<DialogRoleChooseBinding> {

    public ChooseConfig config;
    public List<WeightUserInfoEntity> entities;
    public WeightUserChooseAdapter adapter;
    public WeightUserInfoEntity selectedEntity;

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        mBinding.tvTitle.setText(R.string.my_fat_weight_role_change);
        // showAddButton only toggles the confirm button here; refreshList sets the add-user icon's
        // visibility.
        if (config.showAddButton) {
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvConfirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(config.title)) {
            mBinding.tvTitle.setText(config.title);
        }
        // For example, a defaultHeight of 0 becomes 260dp and 300 stays 300dp; either is converted
        // to pixels for the list height.
        int defaultHeight = config.defaultHeight;
        // Fall back to 260dp when no list height was configured
        int height = defaultHeight == 0 ? 260 : defaultHeight;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.rvWeightUserList.getLayoutParams();
        layoutParams.height = AppUtils2.dpToPx(height);
        mBinding.rvWeightUserList.setLayoutParams(layoutParams);
        mBinding.ivAddUser.setOnClickListener(new ClickDispatcher(this, 2));

        mBinding.tvConfirm.setOnClickListener(new SwitchClickListener(this, 3));

        adapter = new WeightUserChooseAdapter();
        // A row or its check box picks that user; the adapter moves its own check mark.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> pick(adapter.getItem(position)));

        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> pick(adapter.getItem(position)));

        mBinding.rvWeightUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvWeightUserList.setAdapter(adapter);
        // The list is filled here without a selection; refreshList applies config.selected
        // afterwards.
        adapter.setList(this.entities);
    }

    /** Without the confirm button (the weight screen's chooser) the picked user is the choice. */
    private void pick(WeightUserInfoEntity entity) {
        selectedEntity = entity;
        if (!config.showAddButton && config.callback != null) config.callback.accept(entity);
    }

    public final void refreshList() {
        adapter.setList(this.entities);
        WeightUserInfoEntity selected = config.selected;
        // A preset config.selected wins and is marked in the adapter. Otherwise the first entity
        // becomes selectedEntity without a check mark being set, and an empty or null list keeps
        // the previous selection.
        if (selected != null) {
            selectedEntity = selected;
            adapter.setSelectEntity(selected);
        } else if (entities != null && !entities.isEmpty()) {
            selectedEntity = entities.get(0);
        }
        adapter.notifyDataSetChanged();

        int visible;
        // The add-user icon hides once the list holds 10 users: with 9 it shows, with 10 it hides.
        if (entities != null && entities.size() >= 10) {
            visible = View.GONE;
        } else {
            visible = View.VISIBLE;
        }
        mBinding.ivAddUser.setVisibility(visible);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        adapter = null;
        entities = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing these releases the list and callbacks; refreshList and pick need them, so they
        // are usable only between convertView and this point.
        config = null;
        entities = null;
        selectedEntity = null;
        adapter = null;
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_role_choose;
    }

    public static final class ChooseConfig {
        public String title;
        public boolean showAddButton;
        public int defaultHeight;
        public WeightUserInfoEntity selected;
        public androidx.core.util.Consumer<WeightUserInfoEntity> callback;
        public com.chad.library.adapter.base.listener.OnItemClickListener primaryCallback;
        public com.chad.library.adapter.base.listener.OnItemChildClickListener secondaryCallback;
    }
}
