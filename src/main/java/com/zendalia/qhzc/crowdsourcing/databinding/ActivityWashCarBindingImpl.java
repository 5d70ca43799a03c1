/*
 * Shows a LicenseStatusBean on the wash car screen: two status texts, the visibility of the apply
 * and appoint buttons and of those texts, and whether the open button is enabled. Only assigning a
 * bean through setDriverLicenseStatusBean or calling invalidateAll sets a bit in mDirtyFlags. The
 * bean is not registered for observation, so changes to its properties appear only after the bean
 * is set again or the binding is invalidated. executeBindings reads all the bean's values in one
 * pass and applies them to every bound view.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.LicenseStatusBean;

public class ActivityWashCarBindingImpl extends ActivityWashCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 6 to 10 of the bindings array; slots 0 to 5 hold the views
        // found by binding tags.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.tv_title_introduce, 8);
        sViewsWithIds.put(R.id.ll_middle, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView1 shows licenseStatuStr and is visible only when authOk is true.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * mboundView3 shows offlineStatuStr and is visible only when appoint is true.
     */
    @NonNull
    private final TextView mboundView3;

    public ActivityWashCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 sizes the bindings array, which matches the indices 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWashCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.btnApply.setTag(null);
        this.btnAppoint.setTag(null);
        this.btnOpen.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the reset flag. Together with the bean flag 0x1, it makes up mask 0x3 in
                // executeBindings, so either bit refreshes every view.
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
        // variable id of driverLicenseStatusBean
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
        // Only the reference is stored. To show new values of the same bean, call this setter
        // again or call invalidateAll.
        this.mDriverLicenseStatusBean = DriverLicenseStatusBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable objects registered, no field change can require a rebind, so false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter call made during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LicenseStatusBean driverLicenseStatusBean = mDriverLicenseStatusBean;
        String driverLicenseStatusBeanOfflineStatuStr = null;
        boolean driverLicenseStatusBeanAuthOk = false;
        boolean driverLicenseStatusBeanAppoint = false;
        int driverLicenseStatusBeanAuthOkViewGONEViewVISIBLE = 0;
        int driverLicenseStatusBeanAuthOkViewVISIBLEViewGONE = 0;
        int driverLicenseStatusBeanAppointViewGONEViewVISIBLE = 0;
        int driverLicenseStatusBeanAppointViewVISIBLEViewGONE = 0;
        boolean driverLicenseStatusBeanCanOpenSkill = false;
        String driverLicenseStatusBeanLicenseStatuStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default: both texts are null and all
                // three booleans are false, so btnApply and btnAppoint end up VISIBLE, both status
                // texts end up GONE and btnOpen is disabled.
                if (driverLicenseStatusBean != null) {
                    // read driverLicenseStatusBean.offlineStatuStr
                    driverLicenseStatusBeanOfflineStatuStr = driverLicenseStatusBean.getOfflineStatuStr();
                    // read driverLicenseStatusBean.licenseStatuStr
                    driverLicenseStatusBeanLicenseStatuStr = driverLicenseStatusBean.getLicenseStatuStr();
                    // read driverLicenseStatusBean.authOk
                    driverLicenseStatusBeanAuthOk = driverLicenseStatusBean.isAuthOk();
                    // read driverLicenseStatusBean.appoint
                    driverLicenseStatusBeanAppoint = driverLicenseStatusBean.isAppoint();
                    // read driverLicenseStatusBean.canOpenSkill
                    driverLicenseStatusBeanCanOpenSkill = driverLicenseStatusBean.isCanOpenSkill();
                }
            // Each condition records the branch it took in extra bits of the local copy: authOk
            // true sets 0x8 and 0x80, and false sets 0x4 and 0x40. appoint and canOpenSkill do the
            // same with their own bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(driverLicenseStatusBeanAuthOk) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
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
                driverLicenseStatusBeanAuthOkViewGONEViewVISIBLE = ((driverLicenseStatusBeanAuthOk) ? (View.GONE) : (View.VISIBLE));
                // read driverLicenseStatusBean.authOk ? View.VISIBLE : View.GONE
                driverLicenseStatusBeanAuthOkViewVISIBLEViewGONE = ((driverLicenseStatusBeanAuthOk) ? (View.VISIBLE) : (View.GONE));
                // read driverLicenseStatusBean.appoint ? View.GONE : View.VISIBLE
                driverLicenseStatusBeanAppointViewGONEViewVISIBLE = ((driverLicenseStatusBeanAppoint) ? (View.GONE) : (View.VISIBLE));
                // read driverLicenseStatusBean.appoint ? View.VISIBLE : View.GONE
                driverLicenseStatusBeanAppointViewVISIBLEViewGONE = ((driverLicenseStatusBeanAppoint) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibilities come in complementary pairs. For example, authOk true gives
            // btnApply GONE and mboundView1 VISIBLE, and authOk false gives the reverse; appoint
            // drives btnAppoint and mboundView3 the same way.
            this.btnApply.setVisibility(driverLicenseStatusBeanAuthOkViewGONEViewVISIBLE);
            this.btnAppoint.setVisibility(driverLicenseStatusBeanAppointViewGONEViewVISIBLE);
            this.btnOpen.setEnabled(driverLicenseStatusBeanCanOpenSkill);
            TextViewBindingAdapter.setText(this.mboundView1, driverLicenseStatusBeanLicenseStatuStr);
            this.mboundView1.setVisibility(driverLicenseStatusBeanAuthOkViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, driverLicenseStatusBeanOfflineStatuStr);
            this.mboundView3.setVisibility(driverLicenseStatusBeanAppointViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
