/*
 * Typed binding for the item_search_hot layout: it exposes the root TextView and the text
 * variable, and it creates bindings either by inflating that layout or by wrapping an existing
 * view. Every inflate path reaches ViewDataBinding.inflateInternal, and every bind path reaches
 * ViewDataBinding.bind, with R.layout.item_search_hot. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

/**
 * Binding for one hot search word: the root TextView shows the text variable.
 */
public abstract class ItemSearchHotBinding extends ViewDataBinding {
  /**
   * Final, so this always refers to the TextView found when the binding was created.
   */
  @NonNull
  public final TextView itemSearchHot;

  /**
   * Starts null and is returned as is by getText, so callers must handle a null text.
   */
  @Bindable
  protected String mText;

  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSearchHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchHot = itemSearchHot;
  }

  /**
   * Abstract; how the text reaches itemSearchHot and when the view is refreshed are up to the
   * concrete binding.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * The text is a plain String, so no observable field is ever registered and no field change
   * needs a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root to resolve its layout
    // params.
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's layout_ attributes are not turned into LayoutParams until a
    // container adds it.
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, null, false, component);
  }

  public static ItemSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated item_search_hot layout.
    return (ItemSearchHotBinding)bind(component, view, R.layout.item_search_hot);
  }
}
