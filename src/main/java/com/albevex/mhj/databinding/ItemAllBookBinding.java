/*
 * Gives typed access to the four views of the item_all_book layout: a RoundImageView and three
 * TextViews. Instances come either from the inflate overloads, which inflate
 * R.layout.item_all_book, or from bind, which attaches to a view already inflated from that
 * layout. The overloads without a component argument pass the default component from
 * DataBindingUtil. The class holds only view references and has no bindable variable.
 */
package com.albevex.mhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundImageView;
import com.albevex.mhj.R;

public abstract class ItemAllBookBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass supplies each view after finding it in the inflated tree. The local
   * field count is passed on to the base class unchanged.
   */
  protected ItemAllBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, TextView tvCollectionCount, TextView tvRating, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvCollectionCount = tvCollectionCount;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated item is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllBookBinding>inflateInternal(inflater, R.layout.item_all_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view receives no parent layout parameters at inflation.
    return ViewDataBinding.<ItemAllBookBinding>inflateInternal(inflater, R.layout.item_all_book, null, false, component);
  }

  @NonNull
  public static ItemAllBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class bind result for this layout's id to this type.
    return (ItemAllBookBinding)bind(component, view, R.layout.item_all_book);
  }
}
