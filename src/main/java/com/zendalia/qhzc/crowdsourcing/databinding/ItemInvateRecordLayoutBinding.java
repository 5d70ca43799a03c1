/*
 * Declares the binding type for item_invate_record_layout. It holds one CsStaffInfo variable and
 * exposes no views as fields. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call inflateInternal
 * or bind with this layout id. The subclass implements setCsStaffInfo.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.CsStaffInfo;

/**
 * Binding for item_invate_record_layout: one invited staff member, phone and sign-up time.
 */
public abstract class ItemInvateRecordLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. getCsStaffInfo returns it unchanged, including null.
   */
  @Bindable
  protected CsStaffInfo mCsStaffInfo;

  /**
   * Forwarded to ViewDataBinding. ItemInvateRecordLayoutBindingImpl passes 0 because it observes
   * nothing.
   */
  protected ItemInvateRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted. Both TextViews then receive null text on the next pass.
   */
  public abstract void setCsStaffInfo(@Nullable CsStaffInfo csStaffInfo);

  @Nullable
  public CsStaffInfo getCsStaffInfo() {
    return mCsStaffInfo;
  }

  @NonNull
  public static ItemInvateRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvateRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root.
    return ViewDataBinding.<ItemInvateRecordLayoutBinding>inflateInternal(inflater, R.layout.item_invate_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvateRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvateRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemInvateRecordLayoutBinding>inflateInternal(inflater, R.layout.item_invate_record_layout, null, false, component);
  }

  public static ItemInvateRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvateRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id. The view must be the root of an
    // item_invate_record_layout inflation.
    return (ItemInvateRecordLayoutBinding)bind(component, view, R.layout.item_invate_record_layout);
  }
}
