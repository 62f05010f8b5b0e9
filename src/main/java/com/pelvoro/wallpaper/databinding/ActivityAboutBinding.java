/*
 * Declares the view fields and the model variable of the about layout's binding, plus the static
 * ways to obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_about, and DataBindingUtil's default component is used when none is given.
 * Both bind overloads cast whatever the registered mapper returns for an existing root. Subclasses
 * implement setModel and fill mModel, which getModel only reads.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.AboutModel;

/**
 * Binding for the about page: version and contact e-mail with its copy button, and one row per
 * policy document, with the AboutModel variable.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutBtnCopy;

  @NonNull
  public final TextView aboutLabelEmail;

  @NonNull
  public final RelativeLayout aboutRowEtysbhgz;

  @NonNull
  public final RelativeLayout aboutRowFwtk;

  @NonNull
  public final RelativeLayout aboutRowOtherGx;

  @NonNull
  public final RelativeLayout aboutRowQxsm;

  @NonNull
  public final RelativeLayout aboutRowYhxy;

  @NonNull
  public final RelativeLayout aboutRowYszc;

  @NonNull
  public final TextView aboutTvEmail;

  @NonNull
  public final TextView aboutTvVersion;

  @Bindable
  protected AboutModel mModel;

  /**
   * Each view arrives already found by the subclass, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutBtnCopy, TextView aboutLabelEmail, RelativeLayout aboutRowEtysbhgz,
      RelativeLayout aboutRowFwtk, RelativeLayout aboutRowOtherGx, RelativeLayout aboutRowQxsm,
      RelativeLayout aboutRowYhxy, RelativeLayout aboutRowYszc, TextView aboutTvEmail,
      TextView aboutTvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBtnCopy = aboutBtnCopy;
    this.aboutLabelEmail = aboutLabelEmail;
    this.aboutRowEtysbhgz = aboutRowEtysbhgz;
    this.aboutRowFwtk = aboutRowFwtk;
    this.aboutRowOtherGx = aboutRowOtherGx;
    this.aboutRowQxsm = aboutRowQxsm;
    this.aboutRowYhxy = aboutRowYhxy;
    this.aboutRowYszc = aboutRowYszc;
    this.aboutTvEmail = aboutTvEmail;
    this.aboutTvVersion = aboutTvVersion;
  }

  /**
   * Implemented by the subclass. mModel stays null until that implementation sets it.
   */
  public abstract void setModel(@Nullable AboutModel model);

  @Nullable
  public AboutModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the returned
    // binding's root is not added to it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from one and is not attached anywhere.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads end in the same cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_about layout, or the cast fails.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
