/*
 * Binds one PicBean to a picture item. setPicBean stores the bean and marks it dirty, and the base
 * class then schedules a rebind. executeBindings reads the bean's URL and close flag into the two
 * image views. Two dirty bits drive the binding, one for the bean and one for a full invalidation,
 * and either bit causes the same complete rebind. No observable fields are watched, so later
 * changes inside the bean show only after setPicBean is called again or the binding is
 * invalidated.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows picBean's internetUrl in icNet through the pic_url_5 adapter (the camera placeholder when
 * empty), and the delete mark only when isShowClose.
 */
public class ItemPicsBindingImpl extends ItemPicsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the views it finds through their layout tags,
        // and slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.close.setTag(null);
        this.icNet.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where a binding lookup for that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, and executeBindings tests both bits together, so
                // this bit alone forces a full rebind.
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
        // This is the only id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (44 == variableId) {
            setPicBean((com.zendalia.qhzc.crowdsourcing.presenter.PicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicBean(@Nullable com.zendalia.qhzc.crowdsourcing.presenter.PicBean PicBean) {
        this.mPicBean = PicBean;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and this call makes them 0x3;
            // either bit passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set while the binding runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picBeanInternetUrl = null;
        boolean picBeanIsShowClose = false;
        int picBeanIsShowCloseViewVISIBLEViewGONE = 0;
        com.zendalia.qhzc.crowdsourcing.presenter.PicBean picBean = mPicBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the URL stays null and the close flag stays false, so the close
                // view becomes GONE.
                if (picBean != null) {
                    // read picBean.internetUrl
                    picBeanInternetUrl = picBean.getInternetUrl();
                    // read picBean.isShowClose
                    picBeanIsShowClose = picBean.isShowClose();
                }
                // read picBean.isShowClose ? View.VISIBLE : View.GONE
                picBeanIsShowCloseViewVISIBLEViewGONE = ((picBeanIsShowClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.close.setVisibility(picBeanIsShowCloseViewVISIBLEViewGONE);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt.setImageUri(this.icNet, picBeanInternetUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picBean
        flag 1 (0x2L): null
    flag mapping end*/
}
