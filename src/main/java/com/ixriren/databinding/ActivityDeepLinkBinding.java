package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

/**
 * Binding for R.layout.activity_deep_link. It exposes no view fields, and callers reach the layout
 * through getRoot().
 */
public abstract class ActivityDeepLinkBinding extends ViewDataBinding {
  protected ActivityDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 for the field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   * @deprecated use {@link ActivityDeepLinkBinding#inflate(android.view.LayoutInflater,
   * android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, following LayoutInflater rules.
    // The component is cast inside the library.
    return ViewDataBinding.<ActivityDeepLinkBinding>inflateInternal(inflater, R.layout.activity_deep_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   * @deprecated use {@link ActivityDeepLinkBinding#inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so XML layout params are not applied against a container.
    return ViewDataBinding.<ActivityDeepLinkBinding>inflateInternal(inflater, R.layout.activity_deep_link, null, false, component);
  }

  @NonNull
  public static ActivityDeepLinkBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   * @deprecated use {@link ActivityDeepLinkBinding#bind(android.view.View)}
   */
  @NonNull
  @Deprecated
  public static ActivityDeepLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_deep_link layout. The library's result is
    // cast to this type.
    return (ActivityDeepLinkBinding)bind(component, view, R.layout.activity_deep_link);
  }
}
