/*
 * Binds the debt item in both directions: a LinearLayout root holds two TextViews that show a
 * WorkDeduction's deductName and deductAmount. Setting the variable sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears mDirtyFlags under the object lock and
 * copies the two strings into the views. On a pass where bit 0x2 is set by invalidateAll, it also
 * installs text watchers. Those watchers run the two InverseBindingListener fields, which push
 * edited text back into the current WorkDeduction through its setters.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.api.resp.WorkDeduction;

public class ItemTaskDebtLayoutBindingImpl extends ItemTaskDebtLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // listeners
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of workDeduction.deductName
      //         is workDeduction.setDeductName((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // workDeduction != null
      boolean workDeductionJavaLangObjectNull = false;
      // workDeduction
      WorkDeduction workDeduction = mWorkDeduction;
      // workDeduction.setDeductName(callbackArg_0)
      workDeductionJavaLangObjectNull = (workDeduction) != (null);
      if (workDeductionJavaLangObjectNull) {
        workDeduction.setDeductName(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * The same write-back for the second TextView, into deductAmount.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of workDeduction.deductAmount
      //         is workDeduction.setDeductAmount((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // workDeduction
      WorkDeduction workDeduction = mWorkDeduction;
      // workDeduction != null
      boolean workDeductionJavaLangObjectNull = false;
      // workDeduction.setDeductAmount(callbackArg_0)
      workDeductionJavaLangObjectNull = (workDeduction) != (null);
      if (workDeductionJavaLangObjectNull) {
        workDeduction.setDeductAmount(((java.lang.String) callbackArg_0));
      }
    }
  };

  public ItemTaskDebtLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 slots: 0 is the root LinearLayout and 1 and 2 are the name
    // and amount TextViews. No include or id map is needed because both are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTaskDebtLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags used to find these views during mapping are cleared once the references are held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x2 and requests a rebind, so the first
    // executeBindings fills the texts and attaches the watchers.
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
        // Any set bit, from a new WorkDeduction or from invalidateAll, means executeBindings has
        // not run since that change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the only variable id this binding accepts, the same id setWorkDeduction passes to
    // notifyPropertyChanged. Any other id makes the method return false and leaves the binding
    // unchanged.
    if (34 == variableId) {
      setWorkDeduction((WorkDeduction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkDeduction(@Nullable WorkDeduction WorkDeduction) {
    this.mWorkDeduction = WorkDeduction;
    synchronized(this) {
      // Only bit 0x1 is added, so a new WorkDeduction refreshes the texts without reaching the
      // watcher block, which needs 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and nothing can report a
    // change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting the flags together under the lock means a setter running meanwhile
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // workDeduction
    WorkDeduction workDeduction = mWorkDeduction;
    // workDeduction.deductName
    java.lang.String workDeductionDeductName = null;
    // workDeduction.deductAmount
    java.lang.String workDeductionDeductAmount = null;

    // 0x3 covers both bits. For example, after only setWorkDeduction the flags are 0x1: the texts
    // update here, but the 0x2 block below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null WorkDeduction leaves both strings null, so both TextViews are cleared.
        if (workDeduction != null) {
            // read workDeduction.deductName
            workDeductionDeductName = workDeduction.getDeductName();
            // read workDeduction.deductAmount
            workDeductionDeductAmount = workDeduction.getDeductAmount();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, workDeductionDeductName);
        TextViewBindingAdapter.setText(this.mboundView2, workDeductionDeductAmount);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The InverseBindingListener is the last argument, with no before, on or after callbacks;
        // it runs each time the user's edit changes the text.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): workDeduction
      flag 1 (0x2L): null
    flag mapping end*/
}
