/*
 * Typed binding for the item_select layout: it exposes a check ImageView, a label TextView and the
 * label variable, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, with
 * R.layout.item_select. The overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent(). The label flows through the variable, while the check
 * mark has no variable and is reached only through its field.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

/**
 * Binding for one row of the select list: a label bound to the label variable and a check mark
 * the adapter shows for the chosen row.
 */
public abstract class ItemSelectBinding extends ViewDataBinding {
  /**
   * No variable of this binding drives the check mark, so its state is set from outside through
   * this field.
   */
  @NonNull
  public final ImageView itemSelectCheck;

  @NonNull
  public final TextView itemSelectLabel;

  /**
   * Starts null; getLabel returns whatever was last stored here, null included.
   */
  @Bindable
  protected String mLabel;

  /**
   * The subclass passes the check view before the label view; both fields are final once this
   * runs.
   */
  protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemSelectCheck, TextView itemSelectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectCheck = itemSelectCheck;
    this.itemSelectLabel = itemSelectLabel;
  }

  /**
   * Abstract; pushing the label into itemSelectLabel is left to the concrete binding.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The label is a plain String, so no observable field is ever registered and no field change
   * needs a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A String cannot notify changes, so after setLabel nothing but a new setLabel call changes
    // the label.
    return false;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a list adapter inflate against its parent so the row gets matching layout params
    // without being attached yet (attachToRoot false).
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
  }

  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_select layout, or the cast fails.
    return (ItemSelectBinding)bind(component, view, R.layout.item_select);
  }
}
