/*
 * Declares typed references to the views of the activity_settings layout, plus the static
 * factories that produce them. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.activity_settings, which builds the concrete
 * binding for that layout; the result is cast to this type. The constructor receives views that
 * the concrete class has already looked up and stores each one once in a final field, so callers
 * reach the views directly instead of searching the hierarchy.
 */
package com.sollano.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollano.me.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clearMemoryRl;

  @NonNull
  public final TextView currentVersionTv;

  @NonNull
  public final TextView downloadPathTv;

  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final TextView memorySizeTv;

  @NonNull
  public final ImageView nextIconIv;

  @NonNull
  public final ImageView nextStoreIconIv;

  @NonNull
  public final TextView redUpdateTv;

  @NonNull
  public final RelativeLayout saveDataRl;

  @NonNull
  public final TextView saveDataTv;

  @NonNull
  public final ImageView settingBackIv;

  @NonNull
  public final CheckBox switchIv;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final RelativeLayout versionUpdateRl;

  /**
   * Parameters follow the fields in alphabetical order. Several share a type, such as the
   * TextViews, so passing two of them in swapped positions still compiles but binds each field to
   * the wrong view.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clearMemoryRl, TextView currentVersionTv, TextView downloadPathTv,
      TextView logOutTv, TextView memorySizeTv, ImageView nextIconIv, ImageView nextStoreIconIv,
      TextView redUpdateTv, RelativeLayout saveDataRl, TextView saveDataTv, ImageView settingBackIv,
      CheckBox switchIv, TextView userAgreementTv, RelativeLayout versionUpdateRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearMemoryRl = clearMemoryRl;
    this.currentVersionTv = currentVersionTv;
    this.downloadPathTv = downloadPathTv;
    this.logOutTv = logOutTv;
    this.memorySizeTv = memorySizeTv;
    this.nextIconIv = nextIconIv;
    this.nextStoreIconIv = nextStoreIconIv;
    this.redUpdateTv = redUpdateTv;
    this.saveDataRl = saveDataRl;
    this.saveDataTv = saveDataTv;
    this.settingBackIv = settingBackIv;
    this.switchIv = switchIv;
    this.userAgreementTv = userAgreementTv;
    this.versionUpdateRl = versionUpdateRl;
  }

  /**
   * Uses the default DataBindingComponent. The view must be the root of an inflated
   * activity_settings layout for the library to build the matching binding.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to construct. The cast is needed
    // because the base method returns the general ViewDataBinding type.
    return (ActivitySettingsBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached; a caller such as an
    // activity must place it, for example through setContentView(binding.getRoot()).
    return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }
}
