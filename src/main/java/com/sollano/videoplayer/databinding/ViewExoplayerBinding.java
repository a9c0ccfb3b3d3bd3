/*
 * Gives typed access to the one PlayerView of the view_exoplayer layout and provides the static
 * factories that build the binding. Every factory routes to ViewDataBinding.bind or
 * inflateInternal with R.layout.view_exoplayer and casts the result. What callers actually receive
 * is the concrete subclass for that layout.
 */
package com.sollano.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollano.videoplayer.R;

public abstract class ViewExoplayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * The player view arrives already looked up, so the final field is set once and never changes.
   */
  public ViewExoplayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerView = exoPlayerView;
  }

  public static ViewExoplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExoplayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewExoplayerBinding)ViewDataBinding.bind(component, view, R.layout.view_exoplayer);
  }

  @Deprecated
  @NonNull
  public static ViewExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return (ViewExoplayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_exoplayer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return (ViewExoplayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_exoplayer, null, false, component);
  }
}
