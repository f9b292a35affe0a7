/*
 * Typed handle for the fragment_homepage layout, holding seventeen views found by id. They are
 * seven text views, an image, three plain views, a linear layout, a progress bar, three
 * RecyclerViews and a ViewPager2. Each field is final and @NonNull, set once in the constructor,
 * and the Impl supplies the views. The static inflate and bind overloads all reach ViewDataBinding
 * with R.layout.fragment_homepage, and those without a component use DataBindingUtil's default.
 */
package com.albevex.mhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.albevex.mhj.R;

/**
 * Binding for the fragment_homepage layout; the layout declares no variables.
 */
public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardRankEntry;

  @NonNull
  public final ImageView imgRecentCover;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast; the same
   * holds for indicator2 and indicator3.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final LinearLayout layoutRecentCard;

  @NonNull
  public final TextView layoutRecentLink;

  @NonNull
  public final ProgressBar progressRecent;

  @NonNull
  public final RecyclerView rvCampusBookList;

  @NonNull
  public final RecyclerView rvPassionBookList;

  @NonNull
  public final RecyclerView rvRemBookList;

  @NonNull
  public final TextView tvCampusMore;

  @NonNull
  public final TextView tvPassionMore;

  @NonNull
  public final TextView tvRecentChapter;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvRecommendMore;

  /**
   * Resolved from slot 1, the first id the Impl maps, even though it is the last constructor
   * argument.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Parameters follow field-name order, not the order of slots in the view array;
   * FragmentHomepageBindingImpl maps each slot to its parameter.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardRankEntry, ImageView imgRecentCover, View indicator1, View indicator2,
      View indicator3, LinearLayout layoutRecentCard, TextView layoutRecentLink,
      ProgressBar progressRecent, RecyclerView rvCampusBookList, RecyclerView rvPassionBookList,
      RecyclerView rvRemBookList, TextView tvCampusMore, TextView tvPassionMore,
      TextView tvRecentChapter, TextView tvRecentTitle, TextView tvRecommendMore,
      ViewPager2 vpBanner) {
    // The fields below are assigned only after super returns, so they are still unset while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRankEntry = cardRankEntry;
    this.imgRecentCover = imgRecentCover;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.layoutRecentCard = layoutRecentCard;
    this.layoutRecentLink = layoutRecentLink;
    this.progressRecent = progressRecent;
    this.rvCampusBookList = rvCampusBookList;
    this.rvPassionBookList = rvPassionBookList;
    this.rvRemBookList = rvRemBookList;
    this.tvCampusMore = tvCampusMore;
    this.tvPassionMore = tvPassionMore;
    this.tvRecentChapter = tvRecentChapter;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecommendMore = tvRecommendMore;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // A parent is required here; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree returns unattached for a caller that adds it later.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper accepts the view only when its tag is layout/fragment_homepage_0 and throws
    // otherwise, so bind works only on a root inflated from this layout.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
