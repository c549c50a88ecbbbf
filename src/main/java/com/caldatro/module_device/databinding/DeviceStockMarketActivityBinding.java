/*
 * Abstract data-binding class for the stock market screen: it exposes the search box, list views,
 * empty-state layouts, the add-stock text and the included common title bar binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.device_stock_market_activity,
 * using either the default component or one the caller passes. bind attaches to a view that is
 * already inflated. DeviceStockMarketActivityBindingImpl supplies the views through the
 * constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.databinding.TitleBarLayoutBinding;
import com.brarivia.hayloufun.R;

public abstract class DeviceStockMarketActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final RelativeLayout flStockSearch;

  @NonNull
  public final TitleBarLayoutBinding titleBar;

  @NonNull
  public final LinearLayout stockContent;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout emptyContentLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView searchRecycle;

  @NonNull
  public final TextView addStockText;

  public DeviceStockMarketActivityBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText searchEdit, RelativeLayout searchFrame,
      TitleBarLayoutBinding titleBar, LinearLayout stockContent, RelativeLayout emptyLayout,
      RelativeLayout emptyContentLayout, RecyclerView stockList, RecyclerView searchList,
      TextView addStockText) {
    // One observed local field, the included title bar, which the subclass handles as local field
    // 0.
    super((Object) _bindingComponent, _root, 1);
    // searchFrame, stockList and searchList feed flStockSearch, rvList and searchRecycle. The
    // subclass forwards arguments in this exact order, so both sides must change together.
    this.searchEdit = searchEdit;
    this.flStockSearch = searchFrame;
    this.titleBar = titleBar;
    this.stockContent = stockContent;
    this.emptyLayout = emptyLayout;
    this.emptyContentLayout = emptyContentLayout;
    this.rvList = stockList;
    this.searchRecycle = searchList;
    this.addStockText = addStockText;
  }

  @NonNull
  public static DeviceStockMarketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceStockMarketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<DeviceStockMarketActivityBinding>inflateInternal(inflater, R.layout.device_stock_market_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceStockMarketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceStockMarketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<DeviceStockMarketActivityBinding>inflateInternal(inflater, R.layout.device_stock_market_activity, null, false, component);
  }

  public static DeviceStockMarketActivityBinding bind(@NonNull View view) {
    // The cast assumes the view came from device_stock_market_activity.
    return (DeviceStockMarketActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_stock_market_activity);
  }
}
