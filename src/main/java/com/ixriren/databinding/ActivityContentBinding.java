package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ixriren.R;

/**
 * Typed view references for R.layout.activity_content. All four fields are final and assigned once
 * in the constructor.
 */
public abstract class ActivityContentBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ViewToolbarBinding viewToolbar;

  protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout frmContainer, NavigationView navigationView,
      ViewToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.frmContainer = frmContainer;
    this.navigationView = navigationView;
    this.viewToolbar = viewToolbar;
    // Registers the included toolbar binding as a child of this one, so the toolbar's rebind
    // requests go through this binding.
    setContainedBinding(this.viewToolbar);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. That value is null when none has been set, which the
    // Object overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   * @deprecated use {@link ActivityContentBinding#inflate(android.view.LayoutInflater,
   * android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
    // The component is typed Object so callers need no compile-time type for it.
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   * @deprecated use {@link ActivityContentBinding#inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. Layout params from the XML are not resolved against any
    // container, and the view stays detached.
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, null, false, component);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile time dependencies.
   * @deprecated use {@link ActivityContentBinding#bind(android.view.View)}
   */
  @NonNull
  @Deprecated
  public static ActivityContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_content layout. The layout id picks the
    // binding class the library builds, and the result is cast to this type.
    return (ActivityContentBinding)bind(component, view, R.layout.activity_content);
  }
}
