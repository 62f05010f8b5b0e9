/*
 * Declares the views of the fragment_setting layout and a bindable SettingFModel, and creates
 * bindings for that layout, either by inflating it or by attaching to an already inflated root
 * view. The constructor only stores the view references a concrete subclass hands in. setModel is
 * left to that subclass, and getModel returns whatever it stored, null until then.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.SettingFModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  public final RelativeLayout settingRowAbout;

  public final RelativeLayout settingRowLanguage;

  public final RelativeLayout settingRowQuestion;

  public final RelativeLayout settingRowSwitch;

  public final RelativeLayout settingRowTiming;

  public final RelativeLayout settingRowVersion;

  public final TextView settingTvLanguage;

  public final TextView settingTvTiming;

  public final Switch settingVSwitch;

  @Bindable
  protected SettingFModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track;
   * FragmentSettingBindingImpl passes 0.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout settingRowAbout, RelativeLayout settingRowLanguage,
      RelativeLayout settingRowQuestion, RelativeLayout settingRowSwitch,
      RelativeLayout settingRowTiming, RelativeLayout settingRowVersion,
      TextView settingTvLanguage, TextView settingTvTiming, Switch settingVSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingRowAbout = settingRowAbout;
    this.settingRowLanguage = settingRowLanguage;
    this.settingRowQuestion = settingRowQuestion;
    this.settingRowSwitch = settingRowSwitch;
    this.settingRowTiming = settingRowTiming;
    this.settingRowVersion = settingRowVersion;
    this.settingTvLanguage = settingTvLanguage;
    this.settingTvTiming = settingTvTiming;
    this.settingVSwitch = settingVSwitch;
  }

  public abstract void setModel(@Nullable SettingFModel Model);

  @Nullable
  public SettingFModel getModel() {
    return mModel;
  }

  /**
   * All overloads load R.layout.fragment_setting; those without a component argument use
   * DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
