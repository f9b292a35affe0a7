/*
 * Gives typed access to the views of the fragment_mine layout: the feed container and the rows
 * rlAbout, rlClean, rlMessage and rlPrivacy. A subclass finds the views and passes them to the
 * constructor, which stores them once in final fields, so callers can read them as soon as inflate
 * or bind returns. Each static overload ends in ViewDataBinding with R.layout.fragment_mine. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.albevex.mhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.mhj.R;

/**
 * Binding for the fragment_mine layout; feedContainer is nullable, as MineFragment reads it.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @Nullable
  public final FrameLayout feedContainer;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPrivacy;

  /**
   * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding;
   * FragmentMineBindingImpl passes 0.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout feedContainer, RelativeLayout rlAbout, RelativeLayout rlClean,
      RelativeLayout rlMessage, RelativeLayout rlPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.rlAbout = rlAbout;
    this.rlClean = rlClean;
    this.rlMessage = rlMessage;
    this.rlPrivacy = rlPrivacy;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_mine, since the layout id passed here
    // selects which binding is returned before the cast.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
