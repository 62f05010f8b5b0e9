/*
 * Declares the binding for the launch screen layout. It exposes three public view fields (the
 * progress bar, the logo image and the description text) and a bindable LaunchModel slot that
 * subclasses fill through setModel. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_launch, and the bind overloads reuse the inherited bind lookup for an
 * existing view of that layout. The shorter forms pass DataBindingUtil's default component, and
 * getModel only returns whatever mModel last held.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.LaunchModel;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar launchDownProgress;

  @NonNull
  public final ImageView launchIvLogo;

  @NonNull
  public final TextView launchTvDesc;

  /**
   * Written by the concrete subclass's setModel; null is allowed and leaves nothing bound.
   */
  @Bindable
  protected LaunchModel mModel;

  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar launchDownProgress, ImageView launchIvLogo, TextView launchTvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launchDownProgress = launchDownProgress;
    this.launchIvLogo = launchIvLogo;
    this.launchTvDesc = launchTvDesc;
  }

  public abstract void setModel(@Nullable LaunchModel model);

  @Nullable
  public LaunchModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the inflater has no parent to attach to, so attachToRoot has no effect.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_launch instead of inflating a new one.
   */
  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
