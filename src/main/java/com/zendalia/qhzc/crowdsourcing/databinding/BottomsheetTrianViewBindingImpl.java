/*
 * Fills the training-status bottom sheet from a TrainStatusBean. The setter stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings reads three flags once: canClick enables
 * the button, and onlineStudyOk and getSkillOk each choose the text, text color, background and
 * clickability of their own item. The bean's properties are not observed, so the views refresh
 * only when the bean is set again or invalidateAll runs.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean;

public class BottomsheetTrianViewBindingImpl extends BottomsheetTrianViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The nested scroll view, container, image and hint have ids but no binding expressions,
        // so they take the extra array slots 4 to 7.
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.iv_trian, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public BottomsheetTrianViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views: slot 0 is the root and slots 1–3 are the bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));}

    private BottomsheetTrianViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots. Slot 3 is the button, 2 the
        // offline-training item and 1 the online-study item.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnToAuth.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOfflineTrain.setTag(null);
        this.tvOnlineStudy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the 0x3 mask, so a full invalidation re-reads the current bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 77 is accepted; for any other id the method returns false.
        if (77 == variableId) {
            setTrainStatusBean((com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainStatusBean(@Nullable TrainStatusBean TrainStatusBean) {
        // No updateRegistration is made, so later changes inside the bean do not rebind on their
        // own.
        this.mTrainStatusBean = TrainStatusBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock so that a concurrent
            // setter's bit is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canClick = false;
        com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean trainStatusBean = mTrainStatusBean;
        boolean onlineStudyOk = false;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTvOnlineStudyAndroidStringStrComplete = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTvOfflineTrainAndroidStringStrHasAuthTvOfflineTrainAndroidStringStrGoSkill = null;
        int tvOfflineTrainAndroidColorColorWhiteTvOfflineTrainAndroidColor313950 = 0;
        android.graphics.drawable.Drawable tvOfflineTrainAndroidDrawablePubBg313950White28TvOfflineTrainAndroidDrawablePubBgBtnPress = null;
        int tvOnlineStudyAndroidColorColorWhiteTvOnlineStudyAndroidColor313950 = 0;
        boolean getSkillOk = false;
        android.graphics.drawable.Drawable tvOnlineStudyAndroidDrawablePubBg313950White28TvOnlineStudyAndroidDrawablePubBgBtnPress = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // A null bean leaves every flag false: the button is disabled and both items
                    // keep their not-done look.
                    if (trainStatusBean != null) {
                        // read trainStatusBean.onlineStudyOk
                        onlineStudyOk = trainStatusBean.isOnlineStudyOk();
                        // read trainStatusBean.canClick
                        canClick = trainStatusBean.isCanClick();
                        // read trainStatusBean.getSkillOk
                        getSkillOk = trainStatusBean.isGetSkillOk();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    // These extra bits are set on the local copy only and never reach mDirtyFlags.
                    if(onlineStudyOk) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(getSkillOk) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read onlineStudyOk ? @string/str_complete : @string/str_go_study
                    androidXDatabindingViewDataBindingSafeUnboxTvOnlineStudyAndroidStringStrComplete = ((onlineStudyOk) ? (tvOnlineStudy.getResources().getString(R.string.str_complete)) : (tvOnlineStudy.getResources().getString(R.string.str_go_study)));
                    // read onlineStudyOk ? @color/color_313950 : @color/color_white
                    tvOnlineStudyAndroidColorColorWhiteTvOnlineStudyAndroidColor313950 = ((onlineStudyOk) ? (getColorFromResource(tvOnlineStudy, R.color.color_313950)) : (getColorFromResource(tvOnlineStudy, R.color.color_white)));
                    // read onlineStudyOk ? @drawable/pub_bg_313950_white_28 : @drawable/pub_bg_btn_press
                    tvOnlineStudyAndroidDrawablePubBg313950White28TvOnlineStudyAndroidDrawablePubBgBtnPress = ((onlineStudyOk) ? (getDrawableFromResource(tvOnlineStudy, R.drawable.pub_bg_313950_white_28)) : (getDrawableFromResource(tvOnlineStudy, R.drawable.pub_bg_btn_press)));
                    // read !onlineStudyOk, used as the clickable state
                    onlineStudyOk = !onlineStudyOk;
                    // read getSkillOk ? @color/color_313950 : @color/color_white
                    tvOfflineTrainAndroidColorColorWhiteTvOfflineTrainAndroidColor313950 = ((getSkillOk) ? (getColorFromResource(tvOfflineTrain, R.color.color_313950)) : (getColorFromResource(tvOfflineTrain, R.color.color_white)));
                    // read getSkillOk ? @drawable/pub_bg_313950_white_28 : @drawable/pub_bg_btn_press
                    tvOfflineTrainAndroidDrawablePubBg313950White28TvOfflineTrainAndroidDrawablePubBgBtnPress = ((getSkillOk) ? (getDrawableFromResource(tvOfflineTrain, R.drawable.pub_bg_313950_white_28)) : (getDrawableFromResource(tvOfflineTrain, R.drawable.pub_bg_btn_press)));
                    // read getSkillOk ? @string/str_has_auth : @string/str_go_skill
                    androidXDatabindingViewDataBindingSafeUnboxTvOfflineTrainAndroidStringStrHasAuthTvOfflineTrainAndroidStringStrGoSkill = ((getSkillOk) ? (tvOfflineTrain.getResources().getString(R.string.str_has_auth)) : (tvOfflineTrain.getResources().getString(R.string.str_go_skill)));
                    // read !getSkillOk, used as the clickable state
                    getSkillOk = !getSkillOk;
            }
        }
        // Example: with onlineStudyOk true and getSkillOk false, the online item shows
        // str_complete in color_313950 on pub_bg_313950_white_28 and is not clickable. The offline
        // item shows str_go_skill in color_white on pub_bg_btn_press and is clickable.
        if ((dirtyFlags & 0x3L) != 0) {

            // The button is enabled only when the bean says canClick; it stays disabled for a null
            // bean.
            this.btnToAuth.setEnabled(canClick);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOfflineTrain, tvOfflineTrainAndroidDrawablePubBg313950White28TvOfflineTrainAndroidDrawablePubBgBtnPress);
            // getSkillOk already holds its inverted value here, which is why the resource choices
            // had to be made before the flip; flipping earlier would swap every style.
            this.tvOfflineTrain.setClickable(getSkillOk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfflineTrain, androidXDatabindingViewDataBindingSafeUnboxTvOfflineTrainAndroidStringStrHasAuthTvOfflineTrainAndroidStringStrGoSkill);
            this.tvOfflineTrain.setTextColor(tvOfflineTrainAndroidColorColorWhiteTvOfflineTrainAndroidColor313950);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOnlineStudy, tvOnlineStudyAndroidDrawablePubBg313950White28TvOnlineStudyAndroidDrawablePubBgBtnPress);
            // onlineStudyOk is inverted in the same way, so a finished item stops taking clicks.
            this.tvOnlineStudy.setClickable(onlineStudyOk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineStudy, androidXDatabindingViewDataBindingSafeUnboxTvOnlineStudyAndroidStringStrComplete);
            this.tvOnlineStudy.setTextColor(tvOnlineStudyAndroidColorColorWhiteTvOnlineStudyAndroidColor313950);
        }
    }
}
