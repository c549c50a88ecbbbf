/*
 * Wraps each subclass's data-binding root in a shared layout with a title bar, an empty-state view
 * and a message area, and routes the title-bar buttons to overridable click hooks. onCreate
 * applies window flags, records the activity in ActivityStack, builds the layout, then gets the
 * presenter, reads the watch service from the application object and runs initData. Pause, resume,
 * destroy and activity results are forwarded to the presenter when it is non-null, and each resume
 * also tries to reconnect the last bound watch. Subclasses change behaviour by overriding boolean
 * hooks such as isFullScreen, isMarginTop, isKeepScreenOn, showShareBtn and isRegistEventBus,
 * which onCreate reads.
 */
package com.caldatro.haylou.base;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.event.BaseEvent;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.haylou.service.control.BaseWatchBleControl;
import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.haylou.utils.ActivityStack;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.PermissionHelper;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.hayloufun.R;

import bluetooth.BluetoothStateChecker;
import com.brarivia.protocol.base.WatchBleState;
import app.util.AppLogger;
import app.prefs.PrefsHelper;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated(since = "use com.brarivia.lib_base.ui.BaseActivity instead")
public abstract class BaseActivity<T extends ViewDataBinding, V extends BasePresenter> extends BaseFunActivity {
    /**
     * Evaluated during field initialization, before any subclass constructor body runs; getTag
     * uses getClass, so this holds the concrete subclass's simple name rather than BaseActivity.
     */
    public final String TAG = getTag();
    /**
     * Set from getmBinding() inside setContentView(), so it is null until onCreate has built the
     * layout.
     */
    public T mBinding;

    /**
     * Copied from the application in onCreate just before initData, so initData can use it; it
     * stays null if the application has no service yet.
     */
    public WatchComService watchBleComService = null;

    /**
     * Timestamp of the last accepted click for isDoubleClick, on the elapsedRealtime clock;
     * lastOnClickTime below serves isOnClickValid on the wall clock.
     */
    private long lastClickTime;
    private long lastOnClickTime;
    private LinearLayout content;
    /**
     * Root inflated from activity_base; marginStatus and setContentView cast its layout params to
     * FrameLayout.LayoutParams, so it must be the view passed to setContentView.
     */
    protected View view;

    protected View layout_head;

    protected View divisionLine;

    protected TextView head_middle;

    protected TextView head_tv_right;
    protected View layout_empty;

    protected View btn_empty;

    protected View layout_msg;
    protected TextView tv_msg;
    //分享按钮
    protected ImageView head_iv_share;

    protected ImageView head_iv_right;

    protected ImageView head_iv_left;

    protected TextView head_tv_left;


    /**
     * 默认自定义适配
     */
    private boolean cancelAutoSize = true;


    /**
     * May return null; every lifecycle forward below checks mVm before use. It is called after the
     * layout and mapOnCreate, so it can use the views.
     */
    @Nullable
    public abstract V getViewModel();

    /**
     * Called once from setContentView(); its root is added to the content container, so the
     * binding's root must not already have a parent.
     */
    public abstract T getmBinding();

    protected V mVm;

    public abstract void initData();

    /**
     * 地图类activity
     * @param savedInstanceState
     */
    public void mapOnCreate(Bundle savedInstanceState) {
    }

    /**
     * 设置标题栏右侧，imgRightRes 为 -1 时显示文字，否则显示图标
     */
    public void setHeadRight(String text, int imgRightRes) {
        // -1 is the sentinel for text mode; any other value is treated as a drawable resource id
        // and hides the text.
        if (imgRightRes == -1) {
            head_tv_right.setText(text);
            head_tv_right.setVisibility(View.VISIBLE);
            head_iv_right.setVisibility(View.GONE);
        } else {
            head_tv_right.setVisibility(View.GONE);
            head_iv_right.setVisibility(View.VISIBLE);
            head_iv_right.setImageResource(imgRightRes);
        }

    }

    /**
     * 设置标题
     *
     * @param text 标题文字
     */
    public void setTitle(String text) {
        head_middle.setText(text);
        head_middle.setFocusable(true);
        head_middle.setFocusableInTouchMode(true);
        // The title is made focusable in touch mode and takes focus each time it is set.
        head_middle.requestFocus();
    }

    @Override
    public void setTitle(int textRes) {
        head_middle.setText(textRes);
        head_middle.setFocusable(true);
        head_middle.setFocusableInTouchMode(true);
        head_middle.requestFocus();
    }

    /**
     * 设置标题颜色
     */
    @Override
    public void setTitleColor(int titleColorRes) {
        // Takes a color resource id, resolved here, not an ARGB value.
        head_middle.setTextColor(getResources().getColor(titleColorRes));
    }

    /**
     * Same -1 sentinel as the two-argument version; textColor goes straight to setTextColor, so it
     * is an ARGB value, and textSize is in sp. Color and size apply only in text mode.
     */
    public void setHeadRight(String text, int imgRightRes, int textColor, int textSize) {
        if (imgRightRes == -1) {
            head_tv_right.setText(text);
            head_tv_right.setTextColor(textColor);
            head_tv_right.setTextSize(textSize);
            head_tv_right.setVisibility(View.VISIBLE);
            head_iv_right.setVisibility(View.GONE);
        } else {
            head_tv_right.setVisibility(View.GONE);
            head_iv_right.setVisibility(View.VISIBLE);
            head_iv_right.setImageResource(imgRightRes);
        }

    }

    public boolean isShowRight() {
        // isShown also requires every ancestor to be visible, so this returns false whenever the
        // header is hidden; text mode counts only with non-empty text.
        return (head_tv_right.isShown() && !TextUtils.isEmpty(head_tv_right.getText().toString())) || head_iv_right.isShown();
    }

    public void setRightImageViewVisible(int visibility) {
        if (head_iv_right != null) {
            head_iv_right.setVisibility(visibility);
        }
    }

    public void setRightTextVisible(int visibility) {
        if (head_tv_right != null) {
            head_tv_right.setVisibility(visibility);
        }
    }

    public void setRightTextEnable(boolean enabled) {
        if (head_tv_right != null) {
            head_tv_right.setEnabled(enabled);
        }
    }

    public void setHeadRightEnable(boolean isEnabled) {
        head_tv_right.setEnabled(isEnabled);
        head_iv_right.setEnabled(isEnabled);
        // A disabled right control is dimmed to 30% opacity.
        head_tv_right.setAlpha(isEnabled ? 1.0f : 0.3f);
        head_iv_right.setAlpha(isEnabled ? 1.0f : 0.3f);
    }

    public void setHeadLeftIcon(int imgLeftRes) {
        head_iv_left.setImageResource(imgLeftRes);
    }

    //设置标题左侧
    public void showHeadLayout(boolean isShow) {
        layout_head.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showHeaderLeft() {
        if (head_iv_left != null)
            head_iv_left.setVisibility(View.VISIBLE);
    }

    public void hiddenHeaderLeft() {
        if (head_iv_left != null)
            head_iv_left.setVisibility(View.INVISIBLE);
    }

    public void onclickShare() {
    }

    public boolean showShareBtn() {
        return false;
    }

    public void setShareIcon(int icon) {
        head_iv_share.setImageResource(icon);
    }

    /**
     * Returns true when under 500 ms have passed since the last accepted click; rejected clicks
     * leave the timestamp alone. For clicks at 0, 400 and 600 ms, 400 is a double click and 600 is
     * accepted because 600 - 0 ≥ 500.
     */
    private boolean isDoubleClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return true;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * When true and not full screen, setContentView() pushes the whole layout down by the status
     * bar height.
     */
    public boolean isMarginTop() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isKeepScreenOn() {
        return false;
    }

    private void setContentView() {
        // Inflated without a parent; the subclass binding root is added to its content container
        // before the tree is set as the window content.
        view = getLayoutInflater().inflate(R.layout.activity_base, null);
        content = view.findViewById(R.id.content);
        mBinding = getmBinding();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        content.addView(mBinding.getRoot(), params);
        setContentView(view);
        divisionLine = view.findViewById(R.id.division_line);
        head_middle = view.findViewById(R.id.head_middle);
        head_tv_right = view.findViewById(R.id.head_tv_right);
        head_iv_share = view.findViewById(R.id.head_iv_share);
        head_iv_right = view.findViewById(R.id.head_iv_right);
        head_iv_left = view.findViewById(R.id.head_left);
        head_tv_left = view.findViewById(R.id.head_tv_left);
        layout_empty = view.findViewById(R.id.layout_empty);
        layout_head = view.findViewById(R.id.layout_head);
        btn_empty = view.findViewById(R.id.btn_empty);
        layout_msg = view.findViewById(R.id.layout_msg);
        tv_msg = view.findViewById(R.id.tv_msg);

        if (isMarginTop() && !isFullScreen()) {
            // The window's content parent is a FrameLayout, so its params are
            // FrameLayout.LayoutParams.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
            // The identifier is looked up in the system resources, and the variable is then reused
            // to hold the height in pixels, or 0 when the dimension is not found.
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen",
                    "android");
            resourceId = resourceId > 0 ? Resources.getSystem().getDimensionPixelSize(resourceId) : 0;
            lp.topMargin = resourceId;
        }


        head_tv_left.setOnClickListener(v -> {
            onClickLeft();
        });

        head_tv_right.setOnClickListener(v -> {
            onClickRight();
        });

        head_iv_right.setOnClickListener(v -> {
            onClickRight();
        });

        head_iv_left.setOnClickListener(v -> {
            onClickLeft();
        });

        btn_empty.setOnClickListener(v -> {
            onClickBtn();
        });

        // 返回图标在从右到左布局下自动镜像
        if (head_iv_left.getDrawable() != null)
            head_iv_left.getDrawable().setAutoMirrored(true);


        // The share icon's visibility and its listener both follow showShareBtn(), so a subclass
        // enables sharing by overriding it together with onclickShare.
        head_iv_share.setVisibility(showShareBtn() ? View.VISIBLE : View.GONE);

        if (showShareBtn()) {
            head_iv_share.setOnClickListener(v -> {
                onclickShare();
            });
        }


    }

    public void onClickBtn() {

    }

    /**
     * The default left action, from the left icon or text, closes the activity.
     */
    public void onClickLeft() {
        this.finish();
    }

    public void onClickRight() {

    }

    public void onClickView(View view) {

    }

    /**
     * Returns true when the watch is not connected, and also when any exception is thrown,
     * including when getIControl() returns null because the service is not available.
     */
    public boolean showNotConnectDevice() {
        try {
            getIControl().isWatchConnected();
            return !getIControl().isWatchConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns null until the application holds a watch service, so callers must check the result.
     */
    public DeviceControlBase getControlHelper() {
        if (HyApplication.mApp.getWatchBleComService() != null) {
            return HyApplication.mApp.getWatchBleComService().getControlHelper();
        }
        return null;
    }

    public BaseWatchBleControl getIControl() {
        if (HyApplication.mApp.getWatchBleComService() != null) {
            return HyApplication.mApp.getWatchBleComService().getmWatchBleControl();
        }
        return null;
    }

    /**
     * True only when a non-empty login_token is stored and user info loads.
     */
    public boolean hasLogin(boolean goLogin) {
        if (!TextUtils.isEmpty(PrefsHelper.getString("login_token", ""))) {
            if (UserSessionManager.getInstance().loadUserInfo() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Full-screen window features are requested before super.onCreate and before any content
        // is set, as requestWindowFeature requires.
        if (isFullScreen()) {
            //全屏
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isKeepScreenOn()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        super.onCreate(savedInstanceState);

        // Removed again in onDestroy.
        ActivityStack.getInstance().activities.add(this);
        // Lays content out behind a transparent status bar with dark icons; setStatusBarColor
        // below replaces these flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Must precede setStatusBarColor and every header setter, which dereference the views
        // found here.
        setContentView();
        mapOnCreate(savedInstanceState);
        mVm = getViewModel();
        // Default is a white bar with dark status icons; subclasses can call setStatusBarColor
        // again from initData.
        setStatusBarColor(R.color.white, false);
        watchBleComService = HyApplication.mApp.getWatchBleComService();
        initData();

        // Registration happens after initData, so subscribers can rely on the initialized state;
        // eventPost only receives events when isRegistEventBus returns true.
        if (isRegistEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (cancelAutoSize) {
        AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(getClass());
        }
    }

    public boolean isRegistEventBus() {
        return false;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag set in onCreate when the same hook returns true.
        if (isKeepScreenOn()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        ActivityStack.getInstance().activities.remove(this);
        if (mVm != null)
            mVm.onDestroy();

        unsubscribe();
        EventBus.getDefault().unregister(this);
        unbindWatchService();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVm != null)
            mVm.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVm != null)
            mVm.onResume();
        // Runs on every resume, so returning to any such screen attempts a reconnect.
        reConnectDevice();

    }

    public void bindWatchService() {

    }

    public void unbindWatchService() {

    }

    /**
     * 设置状态栏和标题栏的颜色以及状态栏样式
     *
     * @param navColor
     * @param isDark
     */
    public void setStatusBarColor(int navColor, boolean isDark) {
        // isDark leaves out the light-status-bar flag, giving light icons on a dark color;
        // otherwise icons are dark. navColor is a color resource id applied to both the status bar
        // and the header.
        if (isDark) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setStatusBarColor(getResources().getColor(navColor));
        layout_head.setBackgroundColor(getResources().getColor(navColor));
    }

    public void setHeadLeft(String string) {
        // An empty or null string shows the back icon; INVISIBLE keeps the hidden control's space
        // so the title does not shift.
        if (TextUtils.isEmpty(string)) {
            head_iv_left.setVisibility(View.VISIBLE);
            head_tv_left.setVisibility(View.INVISIBLE);
        } else {
            head_iv_left.setVisibility(View.INVISIBLE);
            head_tv_left.setVisibility(View.VISIBLE);
            head_tv_left.setText(string);
        }
    }

    /**
     * 设置标题栏分割线的显示隐藏
     *
     * @param visibility
     */
    public void setHeadLineVisibility(int visibility) {
        divisionLine.setVisibility(visibility);
    }

    public void setCancelAutoSize(boolean cancelAutoSize) {
        this.cancelAutoSize = cancelAutoSize;
    }

    public void setHeadBackground(int color) {
        layout_head.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public void marginStatus(boolean isAdd) {
        // With isAdd false the top margin is reset to 0; with true it is the status bar height in
        // pixels, or 0 if the system does not define it.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        int resourceId = 0;
        if (isAdd) {
            resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            resourceId = resourceId > 0 ? Resources.getSystem().getDimensionPixelSize(resourceId) : 0;
        }
        lp.topMargin = resourceId;
    }

    /**
     * Empty default; subclasses override it and return true from isRegistEventBus to receive
     * BaseEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(BaseEvent event) {
    }

    /**
     * Called during field initialization for TAG, so an override runs before subclass fields are
     * set and must not depend on them.
     */
    public String getTag() {
        return getClass().getSimpleName();
    }
    //是否允许快速点击

    private boolean isOpenDoubleClick = false;

    public void setDoubleClickEnable(boolean isEnabled) {
        isOpenDoubleClick = isEnabled;
    }

    /**
     * Accepts a click only if more than 1000 ms have passed since the last accepted one; with the
     * last at 0, a click at 1000 is rejected and one at 1001 accepted. The initial value 0 makes
     * the first click valid.
     */
    public boolean isOnClickValid() {
        LogUtil.debug("wl", "点击时间：" + System.currentTimeMillis() + ", 上次点击时间：" + lastOnClickTime);
        if (System.currentTimeMillis() - lastOnClickTime <= 1000) {
            return false;
        } else {
            lastOnClickTime = System.currentTimeMillis();
            return true;
        }
    }

    public void showDeviceState(int state) {
        // Keyed on the enum ordinal, so reordering WatchBleState changes which dialog appears.
        // Ordinals 4 and 22 show a dialog without an icon, 23 and 3 show one with a result icon,
        // and any other ordinal shows nothing.
        int type = WatchBleState.fromValue(state).ordinal();
        if (type != 4) {
            if (type == 22) {
                showLoadingDialog(getStr(R.string.reading_data), -1, false);
            } else if (type != 23) {
                if (type == 3) {
                    showLoadingDialog(getStr(R.string.conn_off), R.drawable.device_ico_failure, true);
                }
            } else {
                showLoadingDialog(getStr(R.string.read_data_complete), R.drawable.device_ico_success, true);
            }
        } else {
            showLoadingDialog(getStr(R.string.conn_ing), -1, false);
        }
    }

    public void reConnectDevice() {
        try {
            // Skipped when CommonUtil.getLs11Watch() and the lordanix_duf_mode flag are both true.
            // Otherwise the device bound under the last connected MAC is reconnected only if the
            // database is open, the service, bound record, user info and scanner service all
            // exist, and the watch is not connected. Exceptions are swallowed, so onResume never
            // fails here.
            if(CommonUtil.getLs11Watch()&& PrefsHelper.getBoolean("lordanix_duf_mode",false)){
                AppLogger.log(getTag(),"baseAct reConnectDevice---dfu模式无需重连");
                return;
            }
            if (AppDatabase.Companion.getInstance().isOpen()) {
                String mac = PrefsHelper.getString("last_connect_mac", "");
                BoundedDeviceTable boundedDeviceTable = AppDatabase.Companion.getInstance().boundedDeviceDao().getBoundDeviceByMac1(mac);
                if (HyApplication.mApp.getWatchBleComService() != null && boundedDeviceTable != null && UserSessionManager.getInstance().loadUserInfo() != null) {
                    if (HyApplication.mApp.getBleScannerService() != null) {
                        if (!HyApplication.mApp.getWatchBleComService().isWatchConnected()) {
                            HyApplication.mApp.getWatchBleComService().connectDevice(null, boundedDeviceTable, "baseAct");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmptyLayout(boolean isShow) {
        layout_empty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Request code that links the enable-Bluetooth prompt in isBluetoothOpen to onActivityResult.
     */
    protected final int BLUETOOTH_REQUESCODE = 112;

    /**
     * Empty hook, called from onActivityResult with true when the enable prompt returned
     * RESULT_OK.
     */
    public void openBluetooth(boolean isOpen) {

    }
    @SuppressLint("MissingPermission")
    public boolean isBluetoothOpen() {
        boolean open = BluetoothStateChecker.isBluetoothEnabled();
        if (!open) {
            try {
                if (PermissionHelper.hasBluetoothPermissions(this)) {
                    Intent intentOpen = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(intentOpen, BLUETOOTH_REQUESCODE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return open;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the Bluetooth one, is also forwarded to the presenter.
        if (requestCode == BLUETOOTH_REQUESCODE) {
            openBluetooth(resultCode == RESULT_OK);
        }
        if (mVm != null) {
            mVm.onActivityResult(requestCode, resultCode, data);
        }
    }
}
