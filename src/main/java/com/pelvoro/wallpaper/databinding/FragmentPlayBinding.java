/*
 * Declares the typed view fields and the model slot for the fragment_play layout, together with
 * the static methods that create the binding. The inflate overloads inflate R.layout.fragment_play
 * either under a given parent, attached or not, or with no parent at all. bind wraps a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses implement setModel, and getModel reads the mModel field.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.PlayFModel;

public abstract class FragmentPlayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final CheckBox playCbxAll;

  @NonNull
  public final ImageView playIvAdd;

  @NonNull
  public final ImageView playIvOrder;

  @NonNull
  public final ImageView playIvPlay;

  @NonNull
  public final LinearLayout playLlPlay;

  @NonNull
  public final LinearLayout playLvPlay;

  @NonNull
  public final PageEmptyBinding playPageEmpty;

  @NonNull
  public final RelativeLayout playRlOption;

  @NonNull
  public final TextView playTvCancel;

  @NonNull
  public final TextView playTvDel;

  @NonNull
  public final TextView playTvOption;

  @NonNull
  public final TextView playTvPlay;

  /**
   * Marked Bindable so that a change of model can be announced as a property change. It is read by
   * getModel and updated through the abstract setModel.
   */
  @Bindable
  protected PlayFModel mModel;

  /**
   * Receives views that were already found by the caller. _localFieldCount is the number of
   * observable slots to track, and it is passed unchanged to ViewDataBinding.
   */
  protected FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeList, CheckBox playCbxAll, ImageView playIvAdd, ImageView playIvOrder,
      ImageView playIvPlay, LinearLayout playLlPlay, LinearLayout playLvPlay,
      PageEmptyBinding playPageEmpty, RelativeLayout playRlOption, TextView playTvCancel,
      TextView playTvDel, TextView playTvOption, TextView playTvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeList = homeList;
    this.playCbxAll = playCbxAll;
    this.playIvAdd = playIvAdd;
    this.playIvOrder = playIvOrder;
    this.playIvPlay = playIvPlay;
    this.playLlPlay = playLlPlay;
    this.playLvPlay = playLvPlay;
    this.playPageEmpty = playPageEmpty;
    this.playRlOption = playRlOption;
    this.playTvCancel = playTvCancel;
    this.playTvDel = playTvDel;
    this.playTvOption = playTvOption;
    this.playTvPlay = playTvPlay;
  }

  public abstract void setModel(@Nullable PlayFModel Model);

  @Nullable
  public PlayFModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent, if any, only supplies layout parameters, and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned on its own.
    return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, null, false, component);
  }

  public static FragmentPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for fragment_play on the given view. The cast assumes the
    // view was inflated from that layout.
    return (FragmentPlayBinding)bind(component, view, R.layout.fragment_play);
  }
}
