/*
 * Holds typed references to five views of the my-door-cards layout and gives static ways to obtain
 * them. A caller can either inflate the layout fresh or bind to a view already inflated from it.
 * The inflate overloads without a component argument forward to deprecated twins using the
 * library's default component. Those twins call inflateInternal with the layout resource, and bind
 * does the same lookup for an existing view. The constructor just stores the views passed in, so
 * the fields are usable immediately after any factory returns.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loopeer.cardstack.CardStackView;

public abstract class ActivityMyDoorCardsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final CardStackView cardStackView;

    @NonNull
    public final LinearLayout llytContent;

    @NonNull
    public final LinearLayout llytEnabled;

    @NonNull
    public final TextView tvRemark;

    public ActivityMyDoorCardsBinding(DataBindingComponent _bindingComponent, View _root
        , Button btnAdd
        , CardStackView cardStackView
        , LinearLayout llytContent
        , LinearLayout llytEnabled
        , TextView tvRemark
    ) {
        // The 0 tells the base class there are no observable local fields to watch for this
        // layout.
        super((Object) _bindingComponent, _root, 0);
        this.btnAdd = btnAdd;
        this.cardStackView = cardStackView;
        this.llytContent = llytContent;
        this.llytEnabled = llytEnabled;
        this.tvRemark = tvRemark;
    }

    /**
     * With attachToRoot true the new tree becomes a child of root; with false, root only lends
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityMyDoorCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyDoorCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The single inflating call for the three-argument path; the layout resource here decides
        // which binding class the library produces.
        return ViewDataBinding.<ActivityMyDoorCardsBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_my_door_cards, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached and without a parent, so the caller is responsible for placing the
     * returned root view.
     */
    @NonNull
    public static ActivityMyDoorCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyDoorCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMyDoorCardsBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_my_door_cards, null, false, bindingComponent);
    }

    /**
     * For a view inflated elsewhere from this layout; the layout id lets the library choose the
     * matching binding class before the cast.
     */
    public static ActivityMyDoorCardsBinding bind(@NonNull View view) {
        return (ActivityMyDoorCardsBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.brarivia.hayloufun.R.layout.activity_my_door_cards);
    }
}
