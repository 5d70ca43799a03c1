/*
 * Keeps an AddOliBean and the text views of the ActivityAddOli layout in step in both directions.
 * setAddOliBean stores the bean and registers it in observable slot 0, so its property
 * notifications reach onFieldChange, which sets one bit of mDirtyFlags per changed property.
 * executeBindings later takes those bits, calls only the matching getters and writes the results
 * into the views. In the other direction, six of the seven bound text views get text watchers on
 * the full-refresh pass, and their InverseBindingListeners push edited text back through the
 * bean's setters; mDirtyFlags is only touched inside synchronized(this) after construction.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Concrete ActivityAddOliBinding that owns the dirty-flag state; the superclass holds the view
 * fields such as etMoney and tvTaskNo that this class reads and writes.
 */
public class ActivityAddOliBindingImpl extends ActivityAddOliBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 15 of the bindings array, for views that carry no binding
     * expression and are found by id; slots 0 to 8 are the views with binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Two entries use a numeric literal rather than an R.id name; mapBindings treats it like
        // any other view id.
        sViewsWithIds.put(2131296565, 9);
        sViewsWithIds.put(R.id.ll_oli_car, 10);
        sViewsWithIds.put(R.id.ll_shoud_add_num, 11);
        sViewsWithIds.put(R.id.ll_pic, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
        sViewsWithIds.put(R.id.ll_remerk, 14);
        sViewsWithIds.put(2131296411, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the first tagged child (slots 0 and 1) have no field in the superclass, so they
     * are kept here; they receive no values, only their binding tags are cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Runs when the user edits etMoney: reads the current text and stores it with setMoney. If no
     * bean is set yet, the edit is dropped and nothing is remembered for a later bean.
     */
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddOliBean.money
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // mAddOliBean
            com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean mAddOliBean = ActivityAddOliBindingImpl.this.mAddOliBean;
            // mAddOliBean != null
            boolean mAddOliBeanJavaLangObjectNull = false;



            mAddOliBeanJavaLangObjectNull = (mAddOliBean) != (null);
            if (mAddOliBeanJavaLangObjectNull) {




                // If the setter fires a money notification, onChangeAddOliBean sets 0x40 and the
                // next pass writes this same text back; TextViewBindingAdapter.setText leaves the
                // view alone when the text is unchanged, which keeps the edit from looping.
                mAddOliBean.setMoney(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow as the money listener, feeding etRemark's text into setRemark; the four listeners
     * below do the same for car plate, the two oli amounts and the task number.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddOliBean.remark
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // mAddOliBean
            com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean mAddOliBean = ActivityAddOliBindingImpl.this.mAddOliBean;
            // mAddOliBean != null
            boolean mAddOliBeanJavaLangObjectNull = false;



            mAddOliBeanJavaLangObjectNull = (mAddOliBean) != (null);
            if (mAddOliBeanJavaLangObjectNull) {




                mAddOliBean.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener tvCarPlateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddOliBean.carPlateNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCarPlate);
            // localize variables for thread safety
            // mAddOliBean
            com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean mAddOliBean = ActivityAddOliBindingImpl.this.mAddOliBean;
            // mAddOliBean != null
            boolean mAddOliBeanJavaLangObjectNull = false;



            mAddOliBeanJavaLangObjectNull = (mAddOliBean) != (null);
            if (mAddOliBeanJavaLangObjectNull) {




                mAddOliBean.setCarPlateNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener tvRealOliNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddOliBean.actureAddOliNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRealOliNum);
            // localize variables for thread safety
            // mAddOliBean
            com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean mAddOliBean = ActivityAddOliBindingImpl.this.mAddOliBean;
            // mAddOliBean != null
            boolean mAddOliBeanJavaLangObjectNull = false;



            mAddOliBeanJavaLangObjectNull = (mAddOliBean) != (null);
            if (mAddOliBeanJavaLangObjectNull) {




                mAddOliBean.setActureAddOliNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener tvShouldOliNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddOliBean.shoudAddOliNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvShouldOliNum);
            // localize variables for thread safety
            // mAddOliBean
            com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean mAddOliBean = ActivityAddOliBindingImpl.this.mAddOliBean;
            // mAddOliBean != null
            boolean mAddOliBeanJavaLangObjectNull = false;



            mAddOliBeanJavaLangObjectNull = (mAddOliBean) != (null);
            if (mAddOliBeanJavaLangObjectNull) {




                mAddOliBean.setShoudAddOliNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener tvTaskNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddOliBean.taskNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTaskNo);
            // localize variables for thread safety
            // mAddOliBean
            com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean mAddOliBean = ActivityAddOliBindingImpl.this.mAddOliBean;
            // mAddOliBean != null
            boolean mAddOliBeanJavaLangObjectNull = false;



            mAddOliBeanJavaLangObjectNull = (mAddOliBean) != (null);
            if (mAddOliBeanJavaLangObjectNull) {




                mAddOliBean.setTaskNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array: tagged views by their tag
     * index, id-only views by the slots in sViewsWithIds.
     */
    public ActivityAddOliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only the bean is observed, then hands the views to
     * the superclass in the order its constructor expects, so slot numbers here must match that
     * order.
     */
    private ActivityAddOliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags leaves the views' tags free once they are mapped.
        this.etMoney.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvOliCardChoose.setTag(null);
        this.tvRealOliNum.setTag(null);
        this.tvShouldOliNum.setTag(null);
        this.tvTaskNo.setTag(null);
        // Ties the root view to this binding so a later bind lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which every view mask in executeBindings includes, so the next
                // pass refreshes all seven text views and installs the text watchers even though
                // no bean bit is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is queued but executeBindings has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is accepted; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type fails the cast with ClassCastException.
        if (56 == variableId) {
            setAddOliBean((com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddOliBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean AddOliBean) {
        // Slot 0 stops listening to the previous bean and starts listening to the new one; with
        // null it only unregisters.
        updateRegistration(0, AddOliBean);
        this.mAddOliBean = AddOliBean;
        synchronized(this) {
            // Bit 0x1 is part of every bean-backed view mask, so a new bean refreshes all seven
            // views, but the watchers (0x100 only) are not installed again.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding as an Observable learn that variable 56 changed.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId is ignored and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddOliBean((com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into one dirty bit; returning true tells the base class to schedule
     * a rebind. Example: field id 93 sets 0x40, and in executeBindings only the 0x141 mask matches
     * it, so only getMoney is called and only etMoney is updated.
     */
    private boolean onChangeAddOliBean(com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean AddOliBean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // oliCarNo
        if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        // carPlateNo
        if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        // taskNo
        if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        // shoudAddOliNum
        if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        // actureAddOliNum
        if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        // money
        if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        // remark
        if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: a change arriving while the views are being updated sets
        // fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mAddOliBean.money
        java.lang.String mAddOliBeanMoney = null;
        // mAddOliBean.remark
        java.lang.String mAddOliBeanRemark = null;
        // mAddOliBean.taskNo
        java.lang.String mAddOliBeanTaskNo = null;
        // mAddOliBean.oliCarNo
        java.lang.String mAddOliBeanOliCarNo = null;
        // mAddOliBean.carPlateNo
        java.lang.String mAddOliBeanCarPlateNo = null;
        // mAddOliBean.actureAddOliNum
        java.lang.String mAddOliBeanActureAddOliNum = null;
        // mAddOliBean.shoudAddOliNum
        java.lang.String mAddOliBeanShoudAddOliNum = null;
        // mAddOliBean
        com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean mAddOliBean = this.mAddOliBean;

        // 0x1ff covers all nine flags. With a null bean every local stays null and the matching
        // views are given null text.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each getter is guarded by the same mask that later guards its setText, so a view is
            // never overwritten with a local that was not read on this pass.
            if (mAddOliBean != null) {
                if ((dirtyFlags & 0x141L) != 0) {
                    // read mAddOliBean.money
                    mAddOliBeanMoney = mAddOliBean.getMoney();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    // read mAddOliBean.remark
                    mAddOliBeanRemark = mAddOliBean.getRemark();
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    // read mAddOliBean.taskNo
                    mAddOliBeanTaskNo = mAddOliBean.getTaskNo();
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    // read mAddOliBean.oliCarNo
                    mAddOliBeanOliCarNo = mAddOliBean.getOliCarNo();
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    // read mAddOliBean.carPlateNo
                    mAddOliBeanCarPlateNo = mAddOliBean.getCarPlateNo();
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    // read mAddOliBean.actureAddOliNum
                    mAddOliBeanActureAddOliNum = mAddOliBean.getActureAddOliNum();
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    // read mAddOliBean.shoudAddOliNum
                    mAddOliBeanShoudAddOliNum = mAddOliBean.getShoudAddOliNum();
                }
            }


        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, mAddOliBeanMoney);
        }
        // Watchers are attached only on the full-refresh pass that invalidateAll starts, not on
        // every bean change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCarPlate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCarPlateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRealOliNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRealOliNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShouldOliNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvShouldOliNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTaskNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTaskNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, mAddOliBeanRemark);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPlate, mAddOliBeanCarPlateNo);
        }
        // tvOliCardChoose only shows oliCarNo; it has no watcher, so edits to it are not written
        // back to the bean.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOliCardChoose, mAddOliBeanOliCarNo);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealOliNum, mAddOliBeanActureAddOliNum);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShouldOliNum, mAddOliBeanShoudAddOliNum);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNo, mAddOliBeanTaskNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addOliBean
        flag 1 (0x2L): addOliBean.oliCarNo
        flag 2 (0x4L): addOliBean.carPlateNo
        flag 3 (0x8L): addOliBean.taskNo
        flag 4 (0x10L): addOliBean.shoudAddOliNum
        flag 5 (0x20L): addOliBean.actureAddOliNum
        flag 6 (0x40L): addOliBean.money
        flag 7 (0x80L): addOliBean.remark
        flag 8 (0x100L): null
    flag mapping end*/
}
