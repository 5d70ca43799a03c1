/*
 * Implements the main activity binding by mapping the view tree once and then pushing variable
 * values into three views on demand. Construction calls mapBindings to fill a 33-slot array of
 * views, passes them to the parent constructor and marks everything dirty. Setters and the
 * observable callback set bits in mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears those bits, then updates only the views whose inputs changed: the filter icon from the
 * view model's hasFilterParam, and the task row's visibility and count text from the work-count
 * bean. Every read and write of mDirtyFlags happens while synchronized on this.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array mapBindings fills; slots 4 to 32 are
     * listed, while slots 0 to 3 are absent and those views have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_fill, 4);
        sViewsWithIds.put(R.id.base_constraintlayout, 5);
        sViewsWithIds.put(2131296572, 6);
        sViewsWithIds.put(2131296623, 7);
        sViewsWithIds.put(2131296609, 8);
        sViewsWithIds.put(2131297187, 9);
        sViewsWithIds.put(2131296625, 10);
        sViewsWithIds.put(R.id.tv_going, 11);
        sViewsWithIds.put(2131296631, 12);
        sViewsWithIds.put(2131296773, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(2131296567, 15);
        sViewsWithIds.put(R.id.ll_header_content, 16);
        sViewsWithIds.put(R.id.cons_header, 17);
        sViewsWithIds.put(2131297114, 18);
        sViewsWithIds.put(2131297051, 19);
        sViewsWithIds.put(2131296690, 20);
        sViewsWithIds.put(R.id.tv_painqu_title, 21);
        sViewsWithIds.put(2131297123, 22);
        sViewsWithIds.put(R.id.tv_chewei_title, 23);
        sViewsWithIds.put(2131297174, 24);
        sViewsWithIds.put(R.id.tv_available_park_title, 25);
        sViewsWithIds.put(2131297039, 26);
        sViewsWithIds.put(2131297034, 27);
        sViewsWithIds.put(R.id.v1, 28);
        sViewsWithIds.put(2131297081, 29);
        sViewsWithIds.put(2131296823, 30);
        sViewsWithIds.put(2131296336, 31);
        sViewsWithIds.put(2131297023, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 33-slot array that the private constructor
        // unpacks; slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count, matching the single local field id 0 used for
        // hasFilterParam in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (com.zendalia.qhzc.crowdsourcing.ui.auth.AuthBottomSheetView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.amap.api.maps.MapView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zendalia.qhzc.crowdsourcing.ui.auth.TrainBottomSheetView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the root and on the three views that take expressions, then
        // setRootTag records this binding on root.
        this.ivFillter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTasking.setTag(null);
        this.tvTaskNum.setTag(null);
        setRootTag(root);
        // Starts with every input dirty so the first executeBindings writes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xa and 0xd), so this
                // single bit forces both view groups to refresh; it also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x8L;
        }
        // The flags set above are what the requested executeBindings pass reads to decide what to
        // refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or observable change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 88: myWorkNumBean, 35: mainViewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both variables untouched and returns false; a value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (88 == variableId) {
            setMyWorkNumBean((com.zendalia.qhzc.crowdsourcing.ui.main.entity.MyWorkNumBean) variable);
        }
        else if (35 == variableId) {
            setMainViewModel((com.zendalia.qhzc.crowdsourcing.ui.main.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyWorkNumBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.main.entity.MyWorkNumBean MyWorkNumBean) {
        // The value is stored before taking the lock, so the lock guards only the flags; bit 0x2
        // makes executeBindings re-read num and isShow.
        this.mMyWorkNumBean = MyWorkNumBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.zendalia.qhzc.crowdsourcing.ui.main.vm.MainViewModel MainViewModel) {
        // Bit 0x4 makes executeBindings fetch hasFilterParam from the new model and move the
        // listener registration onto it.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelHasFilterParam((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelHasFilterParam(androidx.databinding.ObservableBoolean MainViewModelHasFilterParam, int fieldId) {
        // fieldId 0 stands for the observable's value as a whole; setting 0x1 and returning true
        // asks the base class for a rebind, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.ui.main.entity.MyWorkNumBean myWorkNumBean = mMyWorkNumBean;
        java.lang.String myWorkNumBeanNum = null;
        com.zendalia.qhzc.crowdsourcing.ui.main.vm.MainViewModel mainViewModel = mMainViewModel;
        androidx.databinding.ObservableBoolean mainViewModelHasFilterParam = null;
        android.graphics.drawable.Drawable ivFillterAndroidDrawableMainViewModelHasFilterParamIvShaixuanChooseIvShaixuan = null;
        boolean mainViewModelHasFilterParamGet = false;
        int myWorkNumBeanIsShowViewVISIBLEViewGONE = 0;
        boolean myWorkNumBeanIsShow = false;

        // 0xa is 0x8 | 0x2, so this group runs on a full invalidation or a bean change. With a
        // null bean, num stays null and isShow false, which hides the row and sets the count text
        // to null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (myWorkNumBean != null) {
                    // read myWorkNumBean.num
                    myWorkNumBeanNum = myWorkNumBean.getNum();
                    // read myWorkNumBean.isShow()
                    myWorkNumBeanIsShow = myWorkNumBean.isShow();
                }
            if((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= (myWorkNumBeanIsShow) ? 0x20L : 0x10L;
            }


                // read myWorkNumBean.isShow() ? View.VISIBLE : View.GONE
                myWorkNumBeanIsShowViewVISIBLEViewGONE = ((myWorkNumBeanIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd is 0x8 | 0x4 | 0x1: the icon refreshes on a full invalidation, a new view model, or
        // a change inside hasFilterParam.
        if ((dirtyFlags & 0xdL) != 0) {


                // read mainViewModel.hasFilterParam
                mainViewModelHasFilterParam = ((mainViewModel != null) ? mainViewModel.getHasFilterParam() : null);
                // Moves the field 0 listener onto the current ObservableBoolean, or drops it when
                // that is null, so a view model replaced through setMainViewModel stops driving
                // the icon through its old flag.
                updateRegistration(0, mainViewModelHasFilterParam);
                if (mainViewModelHasFilterParam != null) {
                    // read mainViewModel.hasFilterParam.get()
                    mainViewModelHasFilterParamGet = mainViewModelHasFilterParam.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= (mainViewModelHasFilterParamGet) ? 0x80L : 0x40L;
            }


                // read mainViewModel.hasFilterParam.get() ? @drawable/icon_shaixuan_choose : @drawable/icon_shaixuan
                ivFillterAndroidDrawableMainViewModelHasFilterParamIvShaixuanChooseIvShaixuan = ((mainViewModelHasFilterParamGet) ? (getDrawableFromResource(ivFillter, R.drawable.icon_shaixuan_choose)) : (getDrawableFromResource(ivFillter, R.drawable.icon_shaixuan)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the block above, so the drawable is never applied without
            // having been computed first.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFillter, ivFillterAndroidDrawableMainViewModelHasFilterParamIvShaixuanChooseIvShaixuan);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: a bean with isShow() true and num "3" makes rlTasking VISIBLE and tvTaskNum
            // show 3; after setMyWorkNumBean(null) the row becomes GONE.
            this.rlTasking.setVisibility(myWorkNumBeanIsShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNum, myWorkNumBeanNum);
        }
    }
}
