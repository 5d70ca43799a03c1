/*
 * Keeps one bottom-sheet list row, a LinearLayout holding the TextView tvItem, in step with a
 * BootomSheetItemBean. The row shows the item title of the bean's dataDictBean, and its background
 * and text color follow the bean's hasChoose flag. Replacing the bean, or any change the bean
 * reports, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits and clears them under the lock, then refreshes only the view properties whose mask the bits
 * hit.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.R;

public class BottomSheetDialogItemLayoutBindingImpl extends BottomSheetDialogItemLayoutBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views that have an
     * id but no binding expression, so mapBindings fills only the slots that carry bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings returns an array of 2 views: slot 0 is the root LinearLayout and slot 1 is
     * tvItem.
     */
    public BottomSheetDialogItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));}

    private BottomSheetDialogItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the bean, so changes inside the
        // bean reach onFieldChange, not only replacements of it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set. The constructor's call replaces that with 0x8, which
     * both refresh masks (0xb and 0xd) include, so the first pass sets text, background and color.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is left, including the all-ones starting value.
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
        // Only variable id 5 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (5 == variableId) {
            setBootomSheetItemBean((com.zendalia.qhzc.crowdsourcing.dialog.BootomSheetItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBootomSheetItemBean(@Nullable com.zendalia.qhzc.crowdsourcing.dialog.BootomSheetItemBean BootomSheetItemBean) {
        // Moves the listener in observer slot 0 from the old bean to the new one before the field
        // is written.
        updateRegistration(0, BootomSheetItemBean);
        this.mBootomSheetItemBean = BootomSheetItemBean;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new bean refreshes the title and the selection style.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other slot falls through to false.
                return onChangeBootomSheetItemBean((com.zendalia.qhzc.crowdsourcing.dialog.BootomSheetItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBootomSheetItemBean(com.zendalia.qhzc.crowdsourcing.dialog.BootomSheetItemBean BootomSheetItemBean, int fieldId) {
        // Field id 0 means the whole bean changed, so it is marked the same way as a replacement.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // Field id 49 sets 0x2, which is in 0xb but not in 0xd, so only the background and
            // text color are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // Field id 50 sets 0x4, which is in 0xd only, so only the title text is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so that a setter running during this pass
        // adds its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasChoose = false;
        com.zendalia.qhzc.crowdsourcing.api.resp.CatalogResults dataDictBean = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDataDictBeanItemTitle = null;
        // The bean is read once, so the whole pass works on one reference even if the setter runs
        // meanwhile.
        com.zendalia.qhzc.crowdsourcing.dialog.BootomSheetItemBean bootomSheetItemBean = mBootomSheetItemBean;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // Either link in the chain may be null. A null bean or a null dataDictBean
                    // leaves the title null, which clears the text.
                    if (bootomSheetItemBean != null) {
                        // read bootomSheetItemBean.dataDictBean
                        dataDictBean = bootomSheetItemBean.getDataDictBean();
                    }

                    if (dataDictBean != null) {
                        // read bootomSheetItemBean.dataDictBean.itemTitle
                        androidXDatabindingViewDataBindingSafeUnboxDataDictBeanItemTitle = dataDictBean.getItemTitle();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    // A null bean leaves hasChoose false, so the row gets the unselected style.
                    if (bootomSheetItemBean != null) {
                        // read bootomSheetItemBean.hasChoose
                        hasChoose = bootomSheetItemBean.getHasChoose();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(hasChoose) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: if hasChoose is true, the row gets pub_bg_481ef5_5 and color_white; if it
            // is false, it gets pub_bg_313950_white_5 and color_132146.
            ViewBindingAdapter.setBackground(this.tvItem, hasChoose ? getDrawableFromResource(tvItem, R.drawable.pub_bg_481ef5_5) : getDrawableFromResource(tvItem, R.drawable.pub_bg_313950_white_5));
            this.tvItem.setTextColor(hasChoose ? getColorFromResource(tvItem, R.color.color_white) : getColorFromResource(tvItem, R.color.color_132146));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, androidXDatabindingViewDataBindingSafeUnboxDataDictBeanItemTitle);
        }
    }
}
