/*
 * Declares the typed binding for the city row layout item_list_people: a public TextView set once
 * by the subclass constructor, the bindable mDataBean, and the static inflate and bind entry
 * points. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which inflate or bind R.layout.item_list_people. setDataBean is left to the
 * subclass, which stores the bean and schedules a rebind; getDataBean only reads that stored
 * field.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.commom.entity.CityDataBean;

/**
 * Binding for item_list_people, a city row. It holds the city name TextView and a nullable
 * CityDataBean variable.
 */
public abstract class ItemListPeopleBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, from the view the subclass found while mapping the
   * layout.
   */
  @NonNull
  public final TextView tvItemPeopleName;

  /**
   * Written by the subclass's setDataBean and read by getDataBean and the binding pass.
   */
  @Bindable
  protected CityDataBean mDataBean;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; ItemListPeopleBindingImpl passes 0.
   */
  protected ItemListPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemPeopleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemPeopleName = tvItemPeopleName;
  }

  /**
   * Null is accepted. tvItemPeopleName then receives null text on the next pass.
   */
  public abstract void setDataBean(@Nullable CityDataBean dataBean);

  /**
   * Returns the last value passed to setDataBean, possibly null; nothing is read back from the
   * view.
   */
  @Nullable
  public CityDataBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ItemListPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it.
    return ViewDataBinding.<ItemListPeopleBinding>inflateInternal(inflater, R.layout.item_list_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is never attached during inflation.
    return ViewDataBinding.<ItemListPeopleBinding>inflateInternal(inflater, R.layout.item_list_people, null, false, component);
  }

  /**
   * The view must be the root of an item_list_people inflation.
   */
  public static ItemListPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding made for the view's layout, cast to this type.
    return (ItemListPeopleBinding)bind(component, view, R.layout.item_list_people);
  }
}
