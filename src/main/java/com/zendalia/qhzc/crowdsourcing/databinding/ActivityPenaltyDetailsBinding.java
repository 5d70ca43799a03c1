/*
 * Declares the typed handle for activity_penalty_details: a header view reference, a bindable
 * DeductRemarkVO whose fields the layout shows, and static entry points to inflate or attach.
 * setDeductRemarkVO is abstract so the subclass can set its dirty bit and queue a rebind; the
 * getter only returns the stored value. Inflate overloads without a component take
 * DataBindingUtil's default and forward to the deprecated forms, which call inflateInternal with
 * this layout id.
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

/**
 * Binding for R.layout.activity_penalty_details. A penalty: its facts, the work order, and the photos of the work and of the inspection.
 */
public abstract class ActivityPenaltyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  /**
   * Set by the subclass's setter and read by its executeBindings to fill eight TextViews.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.api.resp.DeductRemarkVO mDeductRemarkVO;

  protected ActivityPenaltyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * An implementation must store the value and request a rebind, or the texts keep their old
   * values.
   */
  public abstract void setDeductRemarkVO(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.DeductRemarkVO deductRemarkVO);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.api.resp.DeductRemarkVO getDeductRemarkVO() {
    // Returns null until a value has been set.
    return mDeductRemarkVO;
  }

  @NonNull
  public static ActivityPenaltyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenaltyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot false the view is
    // returned unattached.
    return ViewDataBinding.<ActivityPenaltyDetailsBinding>inflateInternal(inflater, R.layout.activity_penalty_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPenaltyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenaltyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityPenaltyDetailsBinding>inflateInternal(inflater, R.layout.activity_penalty_details, null, false, component);
  }

  public static ActivityPenaltyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPenaltyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_penalty_details layout.
    return (ActivityPenaltyDetailsBinding)bind(component, view, R.layout.activity_penalty_details);
  }
}
