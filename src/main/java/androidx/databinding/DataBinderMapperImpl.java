/*
 * Resolves the app's three data binding layouts to binding classes. Both getDataBinder overloads
 * compare the root's tag with the layout's "layout/<name>_0" tag before building a binding. The
 * single-view overload knows activity_settings and view_exoplayer, and the array overload knows
 * only view_video_player. getLayoutId maps those tags back to layout ids, and layouts or tags it
 * doesn't know give null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.sollano.me.databinding.ActivitySettingsBindingImpl;
import com.sollano.videoplayer.databinding.ViewExoplayerBindingImpl;
import com.sollano.videoplayer.databinding.ViewVideoPlayerBindingImpl;

/**
 * Written by hand in place of the mapper the Android build generates: maps the app's data binding
 * layouts to their bindings, checking the root tags as the generated one does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A null tag throws before the layout id is looked at, so even a layout this overload
        // doesn't know fails here rather than returning null.
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (layoutId == com.sollano.me.R.layout.activity_settings) {
            if ("layout/activity_settings_0".equals(tag)) return new ActivitySettingsBindingImpl(component, view);
            // A known layout with any other tag, such as "layout/activity_settings_1", throws
            // instead of falling through to null.
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        if (layoutId == com.sollano.videoplayer.R.layout.view_exoplayer) {
            if ("layout/view_exoplayer_0".equals(tag)) return new ViewExoplayerBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for view_exoplayer is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) return null;
        if (layoutId == com.sollano.videoplayer.R.layout.view_video_player) {
            // Only the first root's tag is checked; a null tag is not caught early but fails the
            // match and throws with "Received: null".
            Object tag = views[0].getTag();
            if ("layout/view_video_player_0".equals(tag)) return new ViewVideoPlayerBindingImpl(component, views);
            throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        switch (tag) {
            case "layout/activity_settings_0":
                return com.sollano.me.R.layout.activity_settings;
            case "layout/view_exoplayer_0":
                return com.sollano.videoplayer.R.layout.view_exoplayer;
            case "layout/view_video_player_0":
                return com.sollano.videoplayer.R.layout.view_video_player;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name; every other id gives null.
        return id == 0 ? "_all" : null;
    }
}
