/*
 * Fills one work-order row from a TaskListBean in one direction, with no listeners writing edits
 * back. The bean's type, finish time, price with a currency prefix, park name and plate number go
 * to five text views. tvStatus is found by id and has no binding expression here. setTaskListBean
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and, when either bit is set, reads the bean's getters and pushes the values out.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp;

public class ItemWorkOrderListLayoutBindingImpl extends ItemWorkOrderListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only tv_status is looked up by id, into slot 6; the other views are located by their binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_status, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemWorkOrderListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots are: 0 the root, 1 the finish time, 2 the price, 3 tvTaskType, 4 tvCarPlate, 5
    // tvCarAddress and 6 tvStatus, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemWorkOrderListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // tvStatus is not cleared here because it was mapped through sViewsWithIds.
    this.tvCarAddress.setTag(null);
    this.tvCarPlate.setTag(null);
    this.tvTaskType.setTag(null);
    setRootTag(root);
    // Swaps the all-ones starting value for 0x2 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 52 is the only variable id accepted, the same id setTaskListBean passes to
    // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
    if (52 == variableId) {
      setTaskListBean((ParkNoWorkOrderListResp.TaskListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskListBean(@Nullable ParkNoWorkOrderListResp.TaskListBean TaskListBean) {
    this.mTaskListBean = TaskListBean;
    synchronized(this) {
      // executeBindings tests 0x1 and 0x2 with the same mask 0x3, so either bit rebuilds the whole
      // row.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable local fields, there is nothing to watch.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step keeps bits set by a concurrent setter for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // taskListBean.finishTime
    java.lang.String taskListBeanFinishTime = null;
    // taskListBean != null
    boolean taskListBeanJavaLangObjectNull = false;
    // taskListBean.price
    java.lang.String taskListBeanPrice = null;
    // taskListBean
    ParkNoWorkOrderListResp.TaskListBean taskListBean = mTaskListBean;
    // taskListBean.parkName
    java.lang.String taskListBeanParkName = null;
    // taskListBean.carPlateNo
    java.lang.String taskListBeanCarPlateNo = null;
    // taskListBean.type
    java.lang.String taskListBeanType = null;
    // @string/str_money_flag
    java.lang.String taskListBeanPricemoneyatpriceTevJavaLangStringParkNameMoneyatpriceTevJavaLangStringParkName = null;
    // @string/str_money_flag + taskListBean.price
    java.lang.String taskListBeanPriceMoneyatpriceTevJavaLangStringParkName = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // read @string/str_money_flag
            taskListBeanPricemoneyatpriceTevJavaLangStringParkNameMoneyatpriceTevJavaLangStringParkName = mboundView2.getResources().getString(R.string.str_money_flag);
    }

        // Java string concatenation turns a null price into the text "null". A missing bean or
        // price therefore shows the str_money_flag string followed by "null"; with a price of
        // "12.50", the text is that string followed by 12.50.
        if ((dirtyFlags & 0x3L) != 0) {
                // read taskListBean != null
                taskListBeanJavaLangObjectNull = (taskListBean) != (null);
            // A null bean leaves all five strings null, so the views are cleared, except the price
            // view, which still gets the prefix.
            if (taskListBeanJavaLangObjectNull) {
                    // read taskListBean.type
                    taskListBeanType = taskListBean.getType();
                    // read taskListBean.parkName
                    taskListBeanParkName = taskListBean.getParkName();
                    // read taskListBean.carPlateNo
                    taskListBeanCarPlateNo = taskListBean.getCarPlateNo();
                    // read taskListBean.finishTime
                    taskListBeanFinishTime = taskListBean.getFinishTime();
                    // read taskListBean.price
                    taskListBeanPrice = taskListBean.getPrice();
            }

                // read @string/str_money_flag + taskListBean.price
                taskListBeanPriceMoneyatpriceTevJavaLangStringParkName = taskListBeanPricemoneyatpriceTevJavaLangStringParkNameMoneyatpriceTevJavaLangStringParkName + taskListBeanPrice;
        }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // The task type goes to the app's setTypeText adapter instead of
        // TextViewBindingAdapter.setText, so what tvTaskType shows is decided there.
        com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt.setTypeText(this.tvTaskType, taskListBeanType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskListBeanFinishTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskListBeanPriceMoneyatpriceTevJavaLangStringParkName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarAddress, taskListBeanParkName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPlate, taskListBeanCarPlateNo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taskListBean
      flag 1 (0x2L): null
    flag mapping end*/
}
