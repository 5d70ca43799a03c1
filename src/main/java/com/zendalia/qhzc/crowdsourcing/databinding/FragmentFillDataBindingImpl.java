/*
 * Binds a FillDataBean to a form's views and writes the user's edits back into it. It pushes the
 * bean's city, work, money, licence, driving-age and other-traffic strings into text views, uses
 * two booleans to show or hide two views, enables the commit button and sets the agree checkbox.
 * Changes travel through one bit set, mDirtyFlags. setFillDataBean and the bean's property
 * notifications (routed through onFieldChange) set bits, requestRebind schedules a pass, and
 * executeBindings takes and clears the bits and refreshes only the views whose masks they hit. The
 * constructor's invalidateAll sets bit 0x800, and that bit alone attaches the two write-back
 * listeners.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.FillDataBean;

public class FragmentFillDataBindingImpl extends FragmentFillDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Extra views are found by id rather than by binding tag; each key maps to the slot it fills.
     * Slots 10, 11 and 12 become the RecyclerView, LinearLayout and TextView passed to the base
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296823, 10);
        sViewsWithIds.put(2131296709, 11);
        sViewsWithIds.put(2131297065, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the agree checkbox changes, through the listener attached in executeBindings,
        // and stores the new state in the bean's checkedXy; with no bean set, the change is
        // dropped.
        @Override
        public void onChange() {
            // write the checkbox state back into fillDataBean.checkedXy
            boolean checked = cbAgree.isChecked();
            // The field is copied to a local first, so the null check and the call use the same
            // reference even if setFillDataBean runs in between.
            FillDataBean fillDataBean = mFillDataBean;
            if (fillDataBean != null) {
                fillDataBean.setCheckedXy(checked);
            }
        }
    };
    private InverseBindingListener etOtherTraficandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etOtherTrafic, through the text watcher attached in
        // executeBindings, and stores the text as a String in otherTraficName.
        @Override
        public void onChange() {
            // write the entered text back into fillDataBean.otherTraficName
            String text = TextViewBindingAdapter.getTextString(etOtherTrafic);
            FillDataBean fillDataBean = mFillDataBean;
            if (fillDataBean != null) {
                fillDataBean.setOtherTraficName(text);
            }
        }
    };

    /**
     * mapBindings collects the views under root into a 13-slot array, which the private
     * constructor then casts to their types.
     */
    public FragmentFillDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFillDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the bean, is used. The slot
        // order must match the parameter order of the base class constructor.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used only to locate these views are cleared once they are mapped.
        this.btnCommit.setTag(null);
        this.cbAgree.setTag(null);
        this.consFilldata.setTag(null);
        this.etOtherTrafic.setTag(null);
        // Slot 6 has no field in the base class, so it is kept here; executeBindings sets its
        // visibility from hasDriver.
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvChooseCity.setTag(null);
        this.tvCurrentwork.setTag(null);
        this.tvDriverage.setTag(null);
        this.tvHasdriver.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Its 0x800 bit attaches the listeners, and because every view
        // mask also contains 0x800, the pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, since 0x800 alone already hits every
                // mask in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; executeBindings zeroes the flags at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is handled, by routing it to setFillDataBean; any other id changes
        // nothing and returns false so the caller knows it was not applied.
        if (46 == variableId) {
            setFillDataBean((com.zendalia.qhzc.crowdsourcing.ui.auth.entity.FillDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFillDataBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.auth.entity.FillDataBean FillDataBean) {
        // Starts observing the new bean as local field 0 and stops observing the old one, so the
        // bean's later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, FillDataBean);
        this.mFillDataBean = FillDataBean;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new bean refreshes all bound views. With null,
            // the texts become null, the booleans false and both toggled views GONE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFillDataBean((com.zendalia.qhzc.crowdsourcing.ui.auth.entity.FillDataBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to one dirty bit and returns true so a rebind follows. For example,
     * id 79 sets 0x2, which appears only in mask 0x803, so only tvChooseCity is refreshed. BR._all
     * sets 0x1 and refreshes everything. Unknown ids return false.
     */
    private boolean onChangeFillDataBean(com.zendalia.qhzc.crowdsourcing.ui.auth.entity.FillDataBean FillDataBean, int fieldId) {
        if (fieldId == com.zendalia.qhzc.crowdsourcing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags under the lock, so a change that lands during this pass
        // sets fresh bits and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 are what the views receive when fillDataBean is
        // null.
        java.lang.String fillDataBeanCityName = null;
        java.lang.String fillDataBeanCurrentWork = null;
        boolean fillDataBeanCheckedXy = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasChooseOther = false;
        boolean fillDataBeanHasChooseOther = false;
        java.lang.String fillDataBeanPurposeMoney = null;
        java.lang.String fillDataBeanHasDriverLicense = null;
        java.lang.String fillDataBeanOtherTraficName = null;
        java.lang.String fillDataBeanDrivingAge = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasDriver = false;
        boolean fillDataBeanCanClick = false;
        boolean fillDataBeanHasDriver = false;
        int androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasChooseOtherViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasDriverViewVISIBLEViewGONE = 0;
        com.zendalia.qhzc.crowdsourcing.ui.auth.entity.FillDataBean fillDataBean = mFillDataBean;

        // Read phase: 0xfff covers all property bits plus 0x800. Nothing is written to views until
        // after this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // hasChooseOther is read when the bean changed (0x1), when that property changed
            // (0x8), or on a full pass (0x800).
            if ((dirtyFlags & 0x809L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.hasChooseOther
                        androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasChooseOther = fillDataBean.getHasChooseOther();
                    }
                if((dirtyFlags & 0x809L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasChooseOther) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // For example, true gives View.VISIBLE for etOtherTrafic and false gives
                    // View.GONE, so the hidden field takes no layout space.
                    fillDataBeanHasChooseOther = androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasChooseOther;
                    // hasChooseOther ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasChooseOtherViewVISIBLEViewGONE = ((fillDataBeanHasChooseOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same pattern for hasDriver, gated by bit 0x80; the result drives mboundView6.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.hasDriver
                        androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasDriver = fillDataBean.getHasDriver();
                    }
                if((dirtyFlags & 0x881L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasDriver) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    fillDataBeanHasDriver = androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasDriver;
                    // hasDriver ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasDriverViewVISIBLEViewGONE = ((fillDataBeanHasDriver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Each remaining read runs only when its own bit, 0x1 or 0x800 is set. After a
            // cityName notification the flags are 0x2, so this is the only block in this group
            // that runs.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.cityName
                        fillDataBeanCityName = fillDataBean.getCityName();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.hasDriverLicense
                        fillDataBeanHasDriverLicense = fillDataBean.getHasDriverLicense();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.currentWork
                        fillDataBeanCurrentWork = fillDataBean.getCurrentWork();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.drivingAge
                        fillDataBeanDrivingAge = fillDataBean.getDrivingAge();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.purposeMoney
                        fillDataBeanPurposeMoney = fillDataBean.getPurposeMoney();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.otherTraficName
                        fillDataBeanOtherTraficName = fillDataBean.getOtherTraficName();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.canClick
                        fillDataBeanCanClick = fillDataBean.getCanClick();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (fillDataBean != null) {
                        // read fillDataBean.checkedXy
                        fillDataBeanCheckedXy = fillDataBean.isCheckedXy();
                    }
            }
        }
        // Write phase: each view uses the same mask as its read, so no view is ever set from a
        // default left by a skipped read.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.btnCommit.setEnabled(fillDataBeanCanClick);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, fillDataBeanCheckedXy);
        }
        // Runs only when invalidateAll has set 0x800, so the listeners are attached on the first
        // pass and not again on ordinary changes.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherTrafic, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherTraficandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // The text is set even while the field is hidden, so it already holds the bean's value
            // when hasChooseOther turns it visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherTrafic, fillDataBeanOtherTraficName);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.etOtherTrafic.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasChooseOtherViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // mboundView6 has no public field; its visibility is the only thing bound on it.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFillDataBeanHasDriverViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseCity, fillDataBeanCityName);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentwork, fillDataBeanCurrentWork);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverage, fillDataBeanDrivingAge);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHasdriver, fillDataBeanHasDriverLicense);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, fillDataBeanPurposeMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fillDataBean
        flag 1 (0x2L): fillDataBean.cityName
        flag 2 (0x4L): fillDataBean.otherTraficName
        flag 3 (0x8L): fillDataBean.hasChooseOther
        flag 4 (0x10L): fillDataBean.currentWork
        flag 5 (0x20L): fillDataBean.purposeMoney
        flag 6 (0x40L): fillDataBean.hasDriverLicense
        flag 7 (0x80L): fillDataBean.hasDriver
        flag 8 (0x100L): fillDataBean.drivingAge
        flag 9 (0x200L): fillDataBean.checkedXy
        flag 10 (0x400L): fillDataBean.canClick
        flag 11 (0x800L): null
        flag 12 (0x1000L): fillDataBean.hasChooseOther ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): fillDataBean.hasChooseOther ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): fillDataBean.hasDriver ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): fillDataBean.hasDriver ? View.VISIBLE : View.GONE
    flag mapping end*/
}
