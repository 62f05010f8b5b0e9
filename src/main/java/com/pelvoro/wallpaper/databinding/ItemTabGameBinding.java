/*
 * Declares the binding for the item_tab_game layout, whose only exposed view is the tabGame
 * TextView. Callers either inflate a fresh copy of the layout or bind to an inflated view.
 * Overloads without a component use DataBindingUtil's default one and delegate to the overloads
 * that take it as an Object.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabGameBinding extends ViewDataBinding {

  /**
   * The TextView is handed in by a subclass and kept in a final field; the local field count is
   * passed through unchanged.
   */
  protected ItemTabGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tabGame
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGame = tabGame;
  }
  @NonNull
    public final android.widget.TextView tabGame;
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated    @NonNull
  public static ItemTabGameBinding inflate(@NonNull android.view.LayoutInflater inflater,
      Object bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the root gets no parent layout
    // params.
    return (ItemTabGameBinding)ViewDataBinding.inflateInternal(inflater, com.pelvoro.wallpaper.R.layout.item_tab_game, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTabGameBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTabGameBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemTabGameBinding)ViewDataBinding.inflateInternal(inflater, com.pelvoro.wallpaper.R.layout.item_tab_game, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTabGameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Delegates to the parentless overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTabGameBinding bind(@NonNull android.view.View view) {
    // Use this for a view that already holds an item_tab_game layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTabGameBinding bind(@NonNull android.view.View view, Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to item_tab_game.
    return (ItemTabGameBinding)bind(bindingComponent, view, com.pelvoro.wallpaper.R.layout.item_tab_game);
  }
}
