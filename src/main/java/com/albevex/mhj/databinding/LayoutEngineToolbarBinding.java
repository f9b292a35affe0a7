/*
 * Gives typed access to a toolbar layout: a FrameLayout bar holding left, title and right
 * TextViews. Callers obtain it through the inflate overloads, which inflate
 * R.layout.layout_engine_toolbar, or through bind on a view already inflated from that layout. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.albevex.mhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.mhj.R;

public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionRight;

  @NonNull
  public final TextView actionTitle;

  /**
   * The bar container. The subclass fills it with slot 0 of the mapped views, which is the
   * layout's root view.
   */
  @NonNull
  public final FrameLayout actionbar;

  protected LayoutEngineToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, TextView actionRight, TextView actionTitle, FrameLayout actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.actionTitle = actionTitle;
    this.actionbar = actionbar;
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the bar is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, R.layout.layout_engine_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, R.layout.layout_engine_toolbar, null, false, component);
  }

  @NonNull
  public static LayoutEngineToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEngineToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout's id and narrows the result to
    // this type.
    return (LayoutEngineToolbarBinding)bind(component, view, R.layout.layout_engine_toolbar);
  }
}
