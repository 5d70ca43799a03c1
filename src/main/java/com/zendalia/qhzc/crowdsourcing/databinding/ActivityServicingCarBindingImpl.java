/*
 * Binds the servicing-car skill screen to a LicenseStatusBean. setDriverLicenseStatusBean stores
 * the bean, raises dirty bit 0x1 and requests a rebind. executeBindings then reads the bean once
 * and pushes its values into three buttons and two status texts. invalidateAll raises bit 0x2
 * instead, which the same pass also accepts, so a fresh binding renders even before any bean is
 * set. The bean is never registered for observation and onFieldChange reports nothing, so a change
 * inside a bean that is already set only shows after the bean is set again or the binding is
 * invalidated.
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

/**
 * Same shape as activity_wash_car, but the first row is the tool kit: btnApply (to ToolsReadyActivity)
 * shows until the tools are ready, and btnOpen follows canOpenServingCarSkill.
 */
public class ActivityServicingCarBindingImpl extends ActivityServicingCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 6 to 10 of the mapped array; slots 0 to 5 hold the root
        // and the tagged views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.tv_title_introduce, 8);
        sViewsWithIds.put(R.id.ll_middle, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ActivityServicingCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, five tagged views and the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityServicingCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means the base class watches no observable object for this
        // binding.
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
                // Bit 0x2 is the full refresh; it replaces any pending bits rather than adding to
                // them, which is harmless because executeBindings treats 0x1 and 0x2 alike.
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
        // Only variable id 60 is accepted; any other id leaves the binding untouched and returns
        // false.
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
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new bean.
        this.mDriverLicenseStatusBean = DriverLicenseStatusBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field was registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // raises its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LicenseStatusBean driverLicenseStatusBean = mDriverLicenseStatusBean;
        java.lang.String driverLicenseStatusBeanLicenseStatuStr = null;
        java.lang.String driverLicenseStatusBeanOfflineStatuStr = null;
        boolean driverLicenseStatusBeanToolOk = false;
        boolean driverLicenseStatusBeanAppoint = false;
        boolean driverLicenseStatusBeanCanOpen = false;

        // With 0x1 from the setter or 0x2 from invalidateAll, the mask 0x3 matches and the bean is
        // read; with no bits set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean shows both buttons, hides both status texts and disables btnOpen.
                if (driverLicenseStatusBean != null) {
                    driverLicenseStatusBeanLicenseStatuStr = driverLicenseStatusBean.getLicenseStatuStr();
                    driverLicenseStatusBeanOfflineStatuStr = driverLicenseStatusBean.getOfflineStatuStr();
                    driverLicenseStatusBeanToolOk = driverLicenseStatusBean.isToolOk();
                    driverLicenseStatusBeanAppoint = driverLicenseStatusBean.isAppoint();
                    driverLicenseStatusBeanCanOpen = driverLicenseStatusBean.isCanOpenServingCarSkill();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: toolOk true and appoint false hide btnApply, keep btnAppoint visible, show
            // the license status text in mboundView1 and hide the offline text in mboundView3.
            // Each button and its status text always take opposite visibility, and btnOpen is only
            // enabled or disabled, never hidden.
            this.btnApply.setVisibility(driverLicenseStatusBeanToolOk ? View.GONE : View.VISIBLE);
            this.btnAppoint.setVisibility(driverLicenseStatusBeanAppoint ? View.GONE : View.VISIBLE);
            this.btnOpen.setEnabled(driverLicenseStatusBeanCanOpen);
            TextViewBindingAdapter.setText(this.mboundView1, driverLicenseStatusBeanLicenseStatuStr);
            this.mboundView1.setVisibility(driverLicenseStatusBeanToolOk ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mboundView3, driverLicenseStatusBeanOfflineStatuStr);
            this.mboundView3.setVisibility(driverLicenseStatusBeanAppoint ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
