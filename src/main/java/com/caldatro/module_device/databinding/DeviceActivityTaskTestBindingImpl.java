/*
 * Fills the view fields of DeviceActivityTaskTestBinding from one inflated tree and keeps the
 * rebinding state for its included title bar. Two static tables describe the layout. sIncludes
 * says where the included title layout sits, and sViewsWithIds maps view ids to slots in an
 * 85-entry array. The public constructor has mapBindings walk the tree into that array, then the
 * private one casts each slot and passes it to the superclass. invalidateAll, hasPendingBindings,
 * onChangeTitleBar and executeBindings share mDirtyFlags under a lock on this object. The first
 * two and executeBindings also act on titleBar, so the nested binding is kept in step with this
 * one.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Besides the inherited view fields, its only rebinding state is the nested title bar and the
 * mDirtyFlags bits.
 */
public class DeviceActivityTaskTestBindingImpl extends DeviceActivityTaskTestBinding {

    /**
     * Built once in the static block and shared by every instance; it tells mapBindings which slot
     * receives each included layout's binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also built once and shared. It maps a view's resource id to its slot index in the bindings
     * array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 85, the same slot count the constructor passes to mapBindings, so slots run from 0
        // to 84.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(85);
        // Slot 0, the root, contains one include, device_include_title. Its binding goes into slot
        // 2, which the private constructor casts to DeviceIncludeTitleBinding for titleBar.
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {com.brarivia.hayloufun.R.layout.device_include_title});
        // Example: bt_call_in maps to 31, and the private constructor passes bindings[31] as its
        // first view, which the superclass stores in btCallIn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.include_ble_error, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn02, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn03, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn04, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn0507, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn09, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn0A, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn0D, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn0E, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn0F, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn10, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.sendMsg, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn15, 14);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout7, 15);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.etWeather, 16);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnWeather, 17);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvWeather, 18);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn19, 19);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn1e, 20);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.bt_get_mtu, 21);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn22, 22);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn20, 23);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn23, 24);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn26, 25);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn28, 26);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn29, 27);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn32, 28);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn34, 29);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn38, 30);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.bt_call_in, 31);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btCallReject, 32);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout1Btn2, 33);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn3d02, 34);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout1Btn3, 35);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout1Btn4, 36);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout2Btn1, 37);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout2Btn2, 38);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout2Btn3, 39);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout2Btn4, 40);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout3Btn1, 41);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout3Btn2, 42);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout4Btn1, 43);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout3Btn3, 44);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout3Btn4, 45);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout4Btn2, 46);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout4Btn3, 47);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn0x5F, 48);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn0x30, 49);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.testCall, 50);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnLanguage, 51);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnCreateBond, 52);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnRemoveBond, 53);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnContact, 54);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnContactInfo, 55);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnGetContactInfo, 56);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn62, 57);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn63, 58);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn64, 59);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn65, 60);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn393, 61);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn0512, 62);
        // btn0509 is slot 63 and btn0512 is slot 62, the reverse of their field order. The super
        // call below follows these slot numbers, not the order of the fields.
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn0509, 63);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnGetHistoryStep, 64);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnGetHistoryHr, 65);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnGetHistorySpo2, 66);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnGetHistoryStress, 67);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnGetHistorySleep, 68);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnGetHistoryDuration, 69);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnGetHistoryActivity, 70);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnGetHistorySleepNap, 71);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layout6, 72);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnOta, 73);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.etHeartLow, 74);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.etHeartHigh, 75);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnSetHeart, 76);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnSetLongSit, 77);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.etSetLongSit, 78);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnSetSpo2Warn, 79);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnSetStressWarn, 80);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnStartSend, 81);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvSendText, 82);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnStopSend, 83);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btnSendPlate, 84);
    }

    /**
     * mapBindings walks root and puts each view or included binding into an Object[85] at the slot
     * given by the tables. The array goes straight to the private constructor.
     */
    public DeviceActivityTaskTestBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the matching superclass parameter. A slot holding a different
     * view type makes this throw ClassCastException.
     */
    private DeviceActivityTaskTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: etHeartHigh receives bindings[75] and etHeartLow receives bindings[74], matching
        // their table entries even though the two are listed in the opposite order.
        super(bindingComponent, root
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[57]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[70]
            , (android.widget.Button) bindings[69]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[71]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[73]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[84]
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[77]
            , (android.widget.Button) bindings[79]
            , (android.widget.Button) bindings[80]
            , (android.widget.Button) bindings[81]
            , (android.widget.Button) bindings[83]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[75]
            , (android.widget.EditText) bindings[74]
            , (android.widget.EditText) bindings[78]
            , (android.widget.EditText) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[50]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[18]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers the title binding as contained in this one. This runs after super, so the
        // field is already set.
        setContainedBinding(this.titleBar);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Comes last, so every field, tag and containment link exists before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so an earlier 0x1 bit is overwritten. The
                // flags are only tested for nonzero, so a rebind is still pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so both rebind on the same pass.
        titleBar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock, then the title bar outside the lock, so the lock is
        // not held while calling into the child binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is titleBar, the only local field declared by the count of 1 passed to the
        // superclass. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. A change reported for any other field id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeTitleBar(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding TitleBar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. A change flagged while titleBar
            // executes sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        // After clearing the flags, the only binding work is running the title bar's bindings;
        // nothing is set on this class's own views.
        executeBindingsOn(titleBar);
    }
    // bit 0x1: titleBar changed, bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
