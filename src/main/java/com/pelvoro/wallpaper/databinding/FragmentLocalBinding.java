/*
 * Binding for the fragment_local layout: it holds final references to a RecyclerView list, a
 * select-all CheckBox, an option bar, a TabLayout and three text actions, plus the bindable
 * LocalFModel. The inflate and bind factories pass R.layout.fragment_local to ViewDataBinding and
 * return the concrete subclass that fills these fields and implements setModel, so callers obtain
 * an instance before setting a model.
 */
package com.pelvoro.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoro.wallpaper.R;
import com.pelvoro.wallpaper.viewmodel.LocalFModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentLocalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final CheckBox localCbxAll;

  @NonNull
  public final RelativeLayout localRlOption;

  @NonNull
  public final TabLayout localTab;

  @NonNull
  public final TextView localTvCancel;

  @NonNull
  public final TextView localTvDel;

  @NonNull
  public final TextView localTvManager;

  /**
   * Set only through the subclass's setModel; getModel returns null until a model has been
   * assigned.
   */
  @Bindable
  protected LocalFModel mModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, so the subclass must
   * pass the views in this order; the local field count is how many observable fields the subclass
   * watches.
   */
  protected FragmentLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeList, CheckBox localCbxAll, RelativeLayout localRlOption, TabLayout localTab,
      TextView localTvCancel, TextView localTvDel, TextView localTvManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeList = homeList;
    this.localCbxAll = localCbxAll;
    this.localRlOption = localRlOption;
    this.localTab = localTab;
    this.localTvCancel = localTvCancel;
    this.localTvDel = localTvDel;
    this.localTvManager = localTvManager;
  }

  /**
   * The subclass is expected to store the model and schedule a rebind, so views update on the next
   * binding pass.
   */
  public abstract void setModel(@Nullable LocalFModel model);

  @Nullable
  public LocalFModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only serves as the
    // intended parent during inflation.
    return ViewDataBinding.<FragmentLocalBinding>inflateInternal(inflater, R.layout.fragment_local, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view to a container.
    return ViewDataBinding.<FragmentLocalBinding>inflateInternal(inflater, R.layout.fragment_local, null, false, component);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_local tree, because the binding
    // the base class returns depends on that layout id.
    return (FragmentLocalBinding)bind(component, view, R.layout.fragment_local);
  }
}
