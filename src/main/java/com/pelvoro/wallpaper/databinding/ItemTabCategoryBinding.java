/*
 * Declares the binding for the item_tab_category layout, which exposes a single TextView named
 * tabCategory. The static inflate and bind overloads all reach ViewDataBinding with that layout
 * id, and those without a component argument pass DataBindingUtil's default component.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabCategoryBinding extends ViewDataBinding {

  /**
   * A subclass calls this with the TextView the binding mapper resolved; the reference is final,
   * so it stays the same view for the life of the binding.
   */
  protected ItemTabCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tabCategory
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCategory = tabCategory;
  }
  @NonNull
    public final android.widget.TextView tabCategory;
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated    @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return (ItemTabCategoryBinding)ViewDataBinding.inflateInternal(inflater, com.pelvoro.wallpaper.R.layout.item_tab_category, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Suited to adapters that need the parent for layout params without attaching right away, by
    // passing attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemTabCategoryBinding)ViewDataBinding.inflateInternal(inflater, com.pelvoro.wallpaper.R.layout.item_tab_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // This chains to the deprecated Object-component overload, so it too inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTabCategoryBinding bind(@NonNull android.view.View view) {
    // Attaches to a view already inflated from item_tab_category instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTabCategoryBinding bind(@NonNull android.view.View view, Object bindingComponent) {
    // The result is cast to this type, so the view is expected to be the root of an
    // item_tab_category layout.
    return (ItemTabCategoryBinding)bind(bindingComponent, view, com.pelvoro.wallpaper.R.layout.item_tab_category);
  }
}
