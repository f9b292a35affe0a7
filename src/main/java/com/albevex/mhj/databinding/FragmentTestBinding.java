/*
 * Gives typed access to the eleven views of the fragment_test layout and to one bindable
 * view-model variable, m. Callers get an instance either by inflating the layout through an
 * inflate overload or by attaching to an existing view with bind. Each path ends in
 * ViewDataBinding's inflateInternal or bind, keyed by R.layout.fragment_test. A concrete subclass
 * fills the view fields through the protected constructor and implements setM.
 */
package com.albevex.mhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.mhj.R;
import com.albevex.mhj.base.BaseViewModel;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnOption1;

  @NonNull
  public final TextView btnOption2;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTestSubtitle1;

  @NonNull
  public final TextView tvTestSubtitle2;

  @NonNull
  public final TextView tvTestTitle;

  /**
   * Backing field for the bindable m variable, read by getM. It is null until a subclass's setM
   * stores a value.
   */
  @Bindable
  protected BaseViewModel mM;

  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView btnOption1, TextView btnOption2, TextView btnPrev,
      ProgressBar progressBar, TextView tvProgressPercent, TextView tvProgressText,
      TextView tvQuestion, TextView tvTestSubtitle1, TextView tvTestSubtitle2,
      TextView tvTestTitle) {
    // The local field count tells the base class how many observable fields to track. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnPrev = btnPrev;
    this.progressBar = progressBar;
    this.tvProgressPercent = tvProgressPercent;
    this.tvProgressText = tvProgressText;
    this.tvQuestion = tvQuestion;
    this.tvTestSubtitle1 = tvTestSubtitle1;
    this.tvTestSubtitle2 = tvTestSubtitle2;
    this.tvTestTitle = tvTestTitle;
  }

  /**
   * The concrete subclass implements this and accepts null.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the inflated views
    // are added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container at this
    // point.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_test. The result is cast because the
    // lookup is keyed by this layout's id.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
