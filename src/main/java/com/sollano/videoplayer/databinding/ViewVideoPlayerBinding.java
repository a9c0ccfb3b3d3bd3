/*
 * Declares typed references to the thirteen views of view_video_player and the static factories
 * that produce the binding. The factories forward to ViewDataBinding.bind or inflateInternal with
 * R.layout.view_video_player and cast the result to this type. The concrete class looks up the
 * views, and this constructor stores each once in a final field.
 */
package com.sollano.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollano.videoplayer.R;

public abstract class ViewVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar adLoading;

  @NonNull
  public final RelativeLayout adRoot;

  /**
   * Declared as plain View, like viewLockBackIc; code that needs a subclass method must cast it.
   */
  @NonNull
  public final View ic1;

  @NonNull
  public final LinearLayout layoutGold;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final ConstraintLayout layoutUnLock;

  @NonNull
  public final RelativeLayout lockUIContainer;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLock1;

  @NonNull
  public final TextView tvLock2;

  @NonNull
  public final TextView tvLock3;

  @NonNull
  public final RelativeLayout videoPlayerContainer;

  @NonNull
  public final View viewLockBackIc;

  /**
   * Parameters follow the fields in alphabetical order. The three lock TextViews share a type, so
   * swapping any two of them compiles but binds the wrong views.
   */
  public ViewVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar adLoading, RelativeLayout adRoot, View ic1, LinearLayout layoutGold,
      ConstraintLayout layoutLock, ConstraintLayout layoutUnLock, RelativeLayout lockUIContainer,
      TextView tvGold, TextView tvLock1, TextView tvLock2, TextView tvLock3,
      RelativeLayout videoPlayerContainer, View viewLockBackIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLoading = adLoading;
    this.adRoot = adRoot;
    this.ic1 = ic1;
    this.layoutGold = layoutGold;
    this.layoutLock = layoutLock;
    this.layoutUnLock = layoutUnLock;
    this.lockUIContainer = lockUIContainer;
    this.tvGold = tvGold;
    this.tvLock1 = tvLock1;
    this.tvLock2 = tvLock2;
    this.tvLock3 = tvLock3;
    this.videoPlayerContainer = videoPlayerContainer;
    this.viewLockBackIc = viewLockBackIc;
  }

  public static ViewVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVideoPlayerBinding)ViewDataBinding.bind(component, view, R.layout.view_video_player);
  }

  @Deprecated
  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_video_player and builds its binding. attachToRoot
    // decides whether the inflated views join root at once.
    return (ViewVideoPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and the caller must place the views.
    return (ViewVideoPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_player, null, false, component);
  }
}
