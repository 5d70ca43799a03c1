/*
 * Holds the single text view of item_city_layout and the CityDataBean it shows. Static inflate and
 * bind overloads create or attach the binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. The subclass implements
 * setDataBean and writes the bean's name into tvItemCharacter.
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

public abstract class ItemCityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemCharacter;

  /**
   * Set only through the subclass setter; getDataBean returns it unchanged, including null.
   */
  @Bindable
  protected CityDataBean mDataBean;

  /**
   * tvItemCharacter is supplied by the subclass from slot 1 of its looked-up views.
   */
  protected ItemCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemCharacter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCharacter = tvItemCharacter;
  }

  public abstract void setDataBean(@Nullable CityDataBean dataBean);

  @Nullable
  public CityDataBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_city_layout and builds the binding; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCityLayoutBinding>inflateInternal(inflater, R.layout.item_city_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<ItemCityLayoutBinding>inflateInternal(inflater, R.layout.item_city_layout, null, false, component);
  }

  public static ItemCityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_city_layout and casts the result to this type.
    return (ItemCityLayoutBinding)bind(component, view, R.layout.item_city_layout);
  }
}
