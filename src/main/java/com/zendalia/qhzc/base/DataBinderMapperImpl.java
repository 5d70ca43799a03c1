/*
 * Connects layout ids and view tags to the binding classes of the two dialog layouts in this
 * package. getDataBinder first turns the layout id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected tag string, and
 * only then builds the matching Impl. getLayoutId does the reverse lookup from a tag string to a
 * layout id, and convertBrIdToString looks up names in InnerBrLookup. collectDependencies adds the
 * AndroidX baseAdapters mapper, so the lookups of that library are part of the result as well.
 */
package com.zendalia.qhzc.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.base.databinding.BaseOneBtnDialogLayoutBindingImpl;
import com.zendalia.qhzc.base.databinding.BaseTwoBtnDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout is not one of this mapper's layouts.
   */
  private static final int LAYOUT_BASEONEBTNDIALOGLAYOUT = 1;

  private static final int LAYOUT_BASETWOBTNDIALOGLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendalia.qhzc.base.R.layout.base_one_btn_dialog_layout, LAYOUT_BASEONEBTNDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendalia.qhzc.base.R.layout.base_two_btn_dialog_layout, LAYOUT_BASETWOBTNDIALOGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not in the table, so the lookup gives 0, the
    // if is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here, before the tag is compared.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEONEBTNDIALOGLAYOUT: {
          // The tag must match this exact string. A known layout whose root view carries any other
          // tag throws IllegalArgumentException and does not fall back to null.
          if ("layout/base_one_btn_dialog_layout_0".equals(tag)) {
            return new BaseOneBtnDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_one_btn_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETWOBTNDIALOGLAYOUT: {
          if ("layout/base_two_btn_dialog_layout_0".equals(tag)) {
            return new BaseTwoBtnDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_two_btn_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For either known layout, a missing tag on views[0] throws. In every other case this overload
    // returns null, because it never builds a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and only key 0 is stored, so any other id
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This adds one dependency mapper, so the returned list always has exactly one element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);
    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base_one_btn_dialog_layout_0", com.zendalia.qhzc.base.R.layout.base_one_btn_dialog_layout);
      sKeys.put("layout/base_two_btn_dialog_layout_0", com.zendalia.qhzc.base.R.layout.base_two_btn_dialog_layout);
    }
  }
}
