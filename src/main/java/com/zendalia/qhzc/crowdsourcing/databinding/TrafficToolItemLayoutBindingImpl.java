/*
 * Shows one traffic tool choice in a TextView: the text is the bean's dataDictBean.dictValue, and
 * the text color and background switch on hasChoose. setTrafficToolBean registers the bean as
 * observed slot 0, so its property notifications reach onFieldChange, which turns field ids into
 * dirty bits. executeBindings then recomputes only the groups those bits select. Bit 0x1 (bean
 * replaced) and bit 0x8 (invalidateAll) refresh everything, 0x4 only the text and 0x2 only the
 * styling.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.DataDictBean;
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.TrafficToolBean;

public class TrafficToolItemLayoutBindingImpl extends TrafficToolItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the root and tvItem are found at slots 0 and 1 through their
        // binding tags.
        sViewsWithIds = null;
    }
    // bit 0x1: bean, 0x2: hasChoose, 0x4: dataDictBean, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public TrafficToolItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrafficToolItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used for the bean.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 38 is the generated id of the trafficToolBean variable
        if (38 == variableId) {
            setTrafficToolBean((TrafficToolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrafficToolBean(@Nullable TrafficToolBean trafficToolBean) {
        // Moves the change listener from any earlier bean to this one before storing it; a null
        // bean just drops the old registration.
        updateRegistration(0, trafficToolBean);
        this.mTrafficToolBean = trafficToolBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that trafficToolBean changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrafficToolBean((TrafficToolBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrafficToolBean(TrafficToolBean trafficToolBean, int fieldId) {
        // Id 0 reports a change of the whole bean and gets the same bit as replacing it, while 49
        // and 50 map to the hasChoose and dataDictBean bits in the legend above. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == 50) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that notifications arriving mid-rebind keep
            // their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String trafficToolBeanDataDictBeanDictValue = null;
        int hasChooseTextColor = 0;
        TrafficToolBean trafficToolBean = mTrafficToolBean;
        boolean trafficToolBeanHasChoose = false;
        Drawable hasChooseBackground = null;
        DataDictBean trafficToolBeanDataDictBean = null;
        String trafficToolBeanDataDictBeanDictValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd combines bits 0x1, 0x4 and 0x8, so a hasChoose-only change (0x2) skips
                // the text; a null bean or a null dataDictBean yields null text.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (trafficToolBean != null) {
                            // read trafficToolBean.dataDictBean
                            trafficToolBeanDataDictBean = trafficToolBean.getDataDictBean();
                        }


                        if (trafficToolBeanDataDictBean != null) {
                            // read trafficToolBean.dataDictBean.dictValue
                            trafficToolBeanDataDictBeanDictValue1 = trafficToolBeanDataDictBean.getDictValue();
                        }
                        trafficToolBeanDataDictBeanDictValue = trafficToolBeanDataDictBeanDictValue1;
                }
                // Mask 0xb combines bits 0x1, 0x2 and 0x8; a null bean reads hasChoose as false
                // and gets the unselected styling.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (trafficToolBean != null) {
                            // read trafficToolBean.hasChoose
                            trafficToolBeanHasChoose = trafficToolBean.getHasChoose();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(trafficToolBeanHasChoose) {
                                // These higher bits only note, in the local copy, which branch was
                                // taken; the 0xb and 0xd checks below ignore them.
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // trafficToolBean.hasChoose ? color_481EF5 : color_313950
                        hasChooseTextColor = ((trafficToolBeanHasChoose) ? (getColorFromResource(tvItem, R.color.color_481EF5)) : (getColorFromResource(tvItem, R.color.color_313950)));
                        // trafficToolBean.hasChoose ? pub_bg_481ef5_white_15 : pub_bg_f2f2f2_15
                        hasChooseBackground = ((trafficToolBeanHasChoose) ? (getDrawableFromResource(tvItem, R.drawable.pub_bg_481ef5_white_15)) : (getDrawableFromResource(tvItem, R.drawable.pub_bg_f2f2f2_15)));
                }
        }
        // Example: a notification with field id 49 leaves dirtyFlags at 0x2. Since 0x2 & 0xb is
        // nonzero, background and color are set; since 0x2 & 0xd is zero, the text stays.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.tvItem, hasChooseBackground);
            this.tvItem.setTextColor(hasChooseTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvItem, trafficToolBeanDataDictBeanDictValue);
        }
    }
}
