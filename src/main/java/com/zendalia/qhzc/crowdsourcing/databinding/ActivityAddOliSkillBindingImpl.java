/*
 * Shows a LicenseStatusBean on the activity_add_oli_skill layout: whether the apply and appoint
 * buttons are visible, whether the open button is enabled, and two status texts. Data flows one
 * way only: setDriverLicenseStatusBean stores the bean and marks bit 0x1, and executeBindings
 * reads every property and writes every view whenever any bit is set. The bean is not registered
 * as an observable and onFieldChange always returns false, so changes inside the bean are shown
 * only after the setter is called again.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.LicenseStatusBean;

public class ActivityAddOliSkillBindingImpl extends ActivityAddOliSkillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 10 are found by view id; slots 0 to 5 are the views with binding tags.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.tv_title_introduce, 8);
        sViewsWithIds.put(R.id.ll_middle, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The status TextViews in slots 1 and 3 have no field in the superclass, so they are kept here
     * to receive text and visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAddOliSkillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable is registered; the order of the view
     * arguments must match the superclass constructor.
     */
    private ActivityAddOliSkillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (android.view.View) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.btnApply.setTag(null);
        this.btnAppoint.setTag(null);
        this.btnOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so the first bind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; it falls inside the 0x3 mask, so the first pass
                // sets every view even while the bean is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (60 == variableId) {
            setDriverLicenseStatusBean((LicenseStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverLicenseStatusBean(@Nullable LicenseStatusBean DriverLicenseStatusBean) {
        // Unlike a registered bean, the new object is not observed, so only this call schedules a
        // rebind.
        this.mDriverLicenseStatusBean = DriverLicenseStatusBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so changes that arrive during the view updates trigger
            // another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // driverLicenseStatusBean.licenseStatuStr
        java.lang.String driverLicenseStatusBeanStatuStr = null;
        // driverLicenseStatusBean.canOpenSkill
        boolean driverLicenseStatusBeanCanOpenSkill = false;
        // driverLicenseStatusBean.offlineStatuStr
        java.lang.String driverLicenseStatusBeanOfflineStatuStr = null;
        // driverLicenseStatusBean.authOk
        boolean driverLicenseStatusBeanAuthOk = false;
        int driverLicenseStatusBeanAuthOkViewGONEViewVISIBLE = 0;
        int driverLicenseStatusBeanAuthOkViewVISIBLEViewGONE = 0;
        // driverLicenseStatusBean.appoint
        boolean driverLicenseStatusBeanAppoint = false;
        int driverLicenseStatusBeanAppointViewGONEViewVISIBLE = 0;
        int driverLicenseStatusBeanAppointViewVISIBLEViewGONE = 0;
        // driverLicenseStatusBean
        com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.LicenseStatusBean driverLicenseStatusBean = mDriverLicenseStatusBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean both booleans stay false and both strings stay null.
            if (driverLicenseStatusBean != null) {
                // read driverLicenseStatusBean.licenseStatuStr
                driverLicenseStatusBeanStatuStr = driverLicenseStatusBean.getLicenseStatuStr();
                // read driverLicenseStatusBean.canOpenSkill
                driverLicenseStatusBeanCanOpenSkill = driverLicenseStatusBean.isCanOpenSkill();
                // read driverLicenseStatusBean.offlineStatuStr
                driverLicenseStatusBeanOfflineStatuStr = driverLicenseStatusBean.getOfflineStatuStr();
                // read driverLicenseStatusBean.authOk
                driverLicenseStatusBeanAuthOk = driverLicenseStatusBean.isAuthOk();
                // read driverLicenseStatusBean.appoint
                driverLicenseStatusBeanAppoint = driverLicenseStatusBean.isAppoint();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(driverLicenseStatusBeanAuthOk) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(driverLicenseStatusBeanAppoint) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(driverLicenseStatusBeanCanOpenSkill) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read driverLicenseStatusBean.authOk ? View.GONE : View.VISIBLE
            driverLicenseStatusBeanAuthOkViewGONEViewVISIBLE = ((driverLicenseStatusBeanAuthOk) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read driverLicenseStatusBean.authOk ? View.VISIBLE : View.GONE
            driverLicenseStatusBeanAuthOkViewVISIBLEViewGONE = ((driverLicenseStatusBeanAuthOk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read driverLicenseStatusBean.appoint ? View.GONE : View.VISIBLE
            driverLicenseStatusBeanAppointViewGONEViewVISIBLE = ((driverLicenseStatusBeanAppoint) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read driverLicenseStatusBean.appoint ? View.VISIBLE : View.GONE
            driverLicenseStatusBeanAppointViewVISIBLEViewGONE = ((driverLicenseStatusBeanAppoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // authOk swaps btnApply for the licence status text, and appoint swaps btnAppoint for the
        // offline status text, because each pair uses opposite ternaries.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnApply.setVisibility(driverLicenseStatusBeanAuthOkViewGONEViewVISIBLE);
            this.btnAppoint.setVisibility(driverLicenseStatusBeanAppointViewGONEViewVISIBLE);
            this.btnOpen.setEnabled(driverLicenseStatusBeanCanOpenSkill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, driverLicenseStatusBeanStatuStr);
            this.mboundView1.setVisibility(driverLicenseStatusBeanAuthOkViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, driverLicenseStatusBeanOfflineStatuStr);
            this.mboundView3.setVisibility(driverLicenseStatusBeanAppointViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverLicenseStatusBean
        flag 1 (0x2L): null
    flag mapping end*/
}
