/*
 * Adds no members to BaseActivity; subclasses fix its data-binding and presenter types, which are
 * passed straight through.
 */
package com.caldatro.haylou.ui.device.watch;

import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BasePresenter;

public abstract class BaseWatchActivity<T extends ViewDataBinding,V extends BasePresenter> extends BaseActivity<T, V> {

}
