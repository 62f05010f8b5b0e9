/*
 * Binding for the fragment_image_details layout: it holds final references to the layout's image
 * views, text labels, containers and a media3 PlayerView, plus the bindable ImageDetailsModel. The
 * static inflate and bind factories all pass R.layout.fragment_image_details to ViewDataBinding,
 * so the object they return is a concrete subclass that fills these fields and implements
 * setModel. A caller first obtains an instance by inflating a new view tree or by binding an
 * existing root view, then sets a model so its data drives what the views show.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.ImageDetailsModel;

public abstract class FragmentImageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView imageIvAddPlay;

  @NonNull
  public final ImageView imageIvClose;

  @NonNull
  public final ImageView imageIvDownload;

  @NonNull
  public final ImageView imageIvLoading;

  @NonNull
  public final LinearLayout imageIvLoadingRoot;

  @NonNull
  public final ImageView imageIvSound;

  @NonNull
  public final LinearLayout imageListLabel;

  @NonNull
  public final LinearLayout imageListSetting;

  @NonNull
  public final LinearLayout imageLlAddPlay;

  @NonNull
  public final LinearLayout imageLlDownload;

  @NonNull
  public final LinearLayout imageLlPermissionDesc;

  @NonNull
  public final LinearLayout imageLlState;

  @NonNull
  public final TextView imageTvAddPlay;

  @NonNull
  public final TextView imageTvDownload;

  @NonNull
  public final TextView imageTvName;

  @NonNull
  public final PlayerView imageVideo;

  /**
   * Holds the model last passed to setModel in the subclass; it stays null until then, and
   * getModel simply returns it.
   */
  @Bindable
  protected ImageDetailsModel mModel;

  /**
   * The base class receives the local field count, which is how many observable fields the
   * subclass watches, and each view argument is stored unchanged in the field of the same name, so
   * the subclass must pass the views in this exact order.
   */
  protected FragmentImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIv, ImageView imageIvAddPlay, ImageView imageIvClose, ImageView imageIvDownload,
      ImageView imageIvLoading, LinearLayout imageIvLoadingRoot, ImageView imageIvSound,
      LinearLayout imageListLabel, LinearLayout imageListSetting, LinearLayout imageLlAddPlay,
      LinearLayout imageLlDownload, LinearLayout imageLlPermissionDesc, LinearLayout imageLlState,
      TextView imageTvAddPlay, TextView imageTvDownload, TextView imageTvName, PlayerView imageVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.imageIvAddPlay = imageIvAddPlay;
    this.imageIvClose = imageIvClose;
    this.imageIvDownload = imageIvDownload;
    this.imageIvLoading = imageIvLoading;
    this.imageIvLoadingRoot = imageIvLoadingRoot;
    this.imageIvSound = imageIvSound;
    this.imageListLabel = imageListLabel;
    this.imageListSetting = imageListSetting;
    this.imageLlAddPlay = imageLlAddPlay;
    this.imageLlDownload = imageLlDownload;
    this.imageLlPermissionDesc = imageLlPermissionDesc;
    this.imageLlState = imageLlState;
    this.imageTvAddPlay = imageTvAddPlay;
    this.imageTvDownload = imageTvDownload;
    this.imageTvName = imageTvName;
    this.imageVideo = imageVideo;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind, so views pick up new values on
   * the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable ImageDetailsModel model);

  @Nullable
  public ImageDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the deprecated overload below is only needed
    // when a specific component must be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only serves as the
    // intended parent during inflation.
    return ViewDataBinding.<FragmentImageDetailsBinding>inflateInternal(inflater, R.layout.fragment_image_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentImageDetailsBinding>inflateInternal(inflater, R.layout.fragment_image_details, null, false, component);
  }

  @NonNull
  public static FragmentImageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of a fragment_image_details tree, because the
    // binding the base class creates depends on that layout id.
    return (FragmentImageDetailsBinding)bind(component, view, R.layout.fragment_image_details);
  }
}
