/*
 * Holds typed references to the views of the fragment_home layout and to the HomeFModel variable
 * it binds, and offers the static ways to create such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home, and every bind overload ends in
 * ViewDataBinding.bind with that same layout id. The library therefore picks the concrete subclass
 * from the layout itself. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.HomeFModel;

/**
 * Binding for the home page: dynamic/static type tabs, search and sort buttons, the game tabs, the
 * category sub-tabs and the category pager, with the HomeFModel that drives them.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the views it was created with.
   */
  @NonNull
  public final ImageView homeIvSearch;

  @NonNull
  public final ImageView homeIvSort;

  @NonNull
  public final ViewPager2 homePage;

  @NonNull
  public final RadioGroup homeRgType;

  @NonNull
  public final TabLayout homeSubTab;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final RadioButton homeTabDynamic;

  @NonNull
  public final RadioButton homeTabStatic;

  @Bindable
  protected HomeFModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listener
   * slots from it; the view arguments come from the subclass in this fixed order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeIvSearch, ImageView homeIvSort, ViewPager2 homePage, RadioGroup homeRgType,
      TabLayout homeSubTab, TabLayout homeTab, RadioButton homeTabDynamic,
      RadioButton homeTabStatic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvSearch = homeIvSearch;
    this.homeIvSort = homeIvSort;
    this.homePage = homePage;
    this.homeRgType = homeRgType;
    this.homeSubTab = homeSubTab;
    this.homeTab = homeTab;
    this.homeTabDynamic = homeTabDynamic;
    this.homeTabStatic = homeTabStatic;
  }

  /**
   * Abstract, so storing the model and refreshing the views from it are left to the concrete
   * binding.
   */
  public abstract void setModel(@Nullable HomeFModel model);

  @Nullable
  public HomeFModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component form it delegates to passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout, or the cast fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
