/*
 * Holds typed references to five views of the my-cards layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The non-deprecated
 * inflate overloads pass the library's default binding component to the deprecated ones, which
 * call the base class's inflateInternal with the layout resource. bind uses the same resource id
 * on an existing view. The constructor only stores the views it is given, so the public final
 * fields are ready as soon as a factory returns.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loopeer.cardstack.CardStackView;

public abstract class ActivityMyCardsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final CardStackView cardStackView;

    @NonNull
    public final ImageView ivEnabledCard;

    @NonNull
    public final LinearLayout llytContent;

    @NonNull
    public final LinearLayout llytEnabled;

    public ActivityMyCardsBinding(DataBindingComponent _bindingComponent, View _root
        , Button btnAdd
        , CardStackView cardStackView
        , ImageView ivEnabledCard
        , LinearLayout llytContent
        , LinearLayout llytEnabled
    ) {
        // The trailing 0 is the number of observable local fields, so the base class registers no
        // field listeners for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.btnAdd = btnAdd;
        this.cardStackView = cardStackView;
        this.ivEnabledCard = ivEnabledCard;
        this.llytContent = llytContent;
        this.llytEnabled = llytEnabled;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when it is false, root only
     * supplies layout parameters and may be null.
     */
    @NonNull
    public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths end here, so any change to which layout is inflated belongs in this
        // call and its twin below.
        return ViewDataBinding.<ActivityMyCardsBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_my_cards, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMyCardsBinding>inflateInternal(inflater, com.brarivia.hayloufun.R.layout.activity_my_cards, null, false, bindingComponent);
    }

    /**
     * For views inflated elsewhere from this same layout; the layout id lets the library pick the
     * matching binding class before the cast.
     */
    public static ActivityMyCardsBinding bind(@NonNull View view) {
        return (ActivityMyCardsBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.brarivia.hayloufun.R.layout.activity_my_cards);
    }
}
