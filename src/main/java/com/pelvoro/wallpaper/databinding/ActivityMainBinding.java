/*
 * Declares the typed handle for the activity_main layout. inflate and bind ask the data binding
 * runtime for the concrete subclass keyed by the layout id, and that subclass's constructor fills
 * the six final view fields in one go. The model is kept as a protected field so getModel can read
 * it. Writing it goes through the abstract setModel each implementation supplies, so the field and
 * the views stay in step only through that setter.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.MainModel;

/**
 * Binding for the main screen: the navigation host and the bottom tab group with its four tabs,
 * with the MainModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup mainTabGroup;

  @NonNull
  public final RadioButton mainTabHome;

  @NonNull
  public final RadioButton mainTabLocal;

  @NonNull
  public final RadioButton mainTabPlay;

  @NonNull
  public final RadioButton mainTabSetting;

  /**
   * Holds the NavHostFragment; the activity finds its NavController through the view id.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  /**
   * Read directly by subclasses; getModel returns it and it is null until a model is set.
   */
  @Bindable
  protected MainModel mModel;

  /**
   * Views are stored as given; each must be the matching view from the inflated tree, since
   * nothing here checks ids or nulls.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup mainTabGroup, RadioButton mainTabHome, RadioButton mainTabLocal,
      RadioButton mainTabPlay, RadioButton mainTabSetting,
      FragmentContainerView navHostFragmentContentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTabGroup = mainTabGroup;
    this.mainTabHome = mainTabHome;
    this.mainTabLocal = mainTabLocal;
    this.mainTabPlay = mainTabPlay;
    this.mainTabSetting = mainTabSetting;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  public abstract void setModel(@Nullable MainModel model);

  @Nullable
  public MainModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_main, such as a content view an activity set
    // itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout, or the cast fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
