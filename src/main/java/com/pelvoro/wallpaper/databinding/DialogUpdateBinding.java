/*
 * Declares the typed handle for the dialog_update layout, exposing nine of its views as final
 * fields. Either inflate or bind passes the layout id to the data binding runtime. The runtime
 * builds the concrete subclass and calls the constructor here with each view already looked up, so
 * the fields are set once and never change. With no variables, the class carries no model; callers
 * fill the texts and listeners on the fields themselves.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.R;

/**
 * Binding for the update dialog: picture, version, close button, release notes, download button
 * and the download progress group. The layout has no variables, so it only gives typed access to
 * the views.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * Separate from the binding root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dialogUpdateBtn;

  @NonNull
  public final ImageView dialogUpdateClose;

  @NonNull
  public final TextView dialogUpdateContent;

  @NonNull
  public final ImageView dialogUpdateImg;

  @NonNull
  public final ProgressBar dialogUpdateProgress;

  /**
   * Holds the progress bar and its percent text; callers swap it with the button once a download
   * starts.
   */
  @NonNull
  public final FrameLayout dialogUpdateProgressGroup;

  @NonNull
  public final TextView dialogUpdateProgressText;

  @NonNull
  public final TextView dialogUpdateVersion;

  /**
   * The nine views come in alphabetical order of field name, and subclasses must pass them in
   * exactly this order. Several share a type, so a swap would still compile; for example,
   * dialogUpdateBtn and dialogUpdateContent are both TextView.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView dialogUpdateBtn, ImageView dialogUpdateClose,
      TextView dialogUpdateContent, ImageView dialogUpdateImg, ProgressBar dialogUpdateProgress,
      FrameLayout dialogUpdateProgressGroup, TextView dialogUpdateProgressText,
      TextView dialogUpdateVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogUpdateBtn = dialogUpdateBtn;
    this.dialogUpdateClose = dialogUpdateClose;
    this.dialogUpdateContent = dialogUpdateContent;
    this.dialogUpdateImg = dialogUpdateImg;
    this.dialogUpdateProgress = dialogUpdateProgress;
    this.dialogUpdateProgressGroup = dialogUpdateProgressGroup;
    this.dialogUpdateProgressText = dialogUpdateProgressText;
    this.dialogUpdateVersion = dialogUpdateVersion;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    // Passes the default component, null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Dialogs inflate the layout themselves and bind the resulting view; it must come from
    // dialog_update.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
