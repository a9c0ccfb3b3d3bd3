/*
 * Inflates the generated view bindings for the settings screen and two video player layouts. Each
 * check confirms that a binding field is the view with the matching id, placed where the layout
 * puts it.
 */
package com.sollano.me.databinding

import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.sollano.me.R
import com.sollano.videoplayer.databinding.ViewExoplayerBinding
import com.sollano.videoplayer.databinding.ViewVideoPlayerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.sollano.videoplayer.R as VR

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun settingsBindsLayoutViews() {
        val b = ActivitySettingsBinding.inflate(inflater)
        // The root is the layout's top LinearLayout, and findViewById returns the same CheckBox
        // the binding holds.
        assertTrue(b.root is LinearLayout)
        assertEquals(R.id.setting_back_iv, b.settingBackIv.id)
        assertSame(b.switchIv, b.root.findViewById<CheckBox>(R.id.switch_iv))
        assertEquals(R.id.clear_memory_rl, b.clearMemoryRl.id)
        assertEquals(R.id.memory_size_tv, b.memorySizeTv.id)
        assertEquals(R.id.log_out_tv, b.logOutTv.id)
        // The log-out text is a direct child of the root.
        assertSame(b.root, b.logOutTv.parent)
    }

    @Test
    fun exoplayerRootIsPlayerView() {
        val b = ViewExoplayerBinding.inflate(inflater)
        assertTrue(b.root is PlayerView)
        // The PlayerView is itself the root, so the root and the exoPlayerView field are one
        // object.
        assertSame(b.root, b.exoPlayerView)
        assertEquals(VR.id.exoPlayerView, b.exoPlayerView.id)
    }

    @Test
    fun videoPlayerMergeAttachesToParent() {
        val parent = FrameLayout(context)
        // Inflating into parent with attach set adds the layout's two top views to parent itself,
        // player container first and adRoot second. The binding's root is the container, not
        // parent.
        val b = ViewVideoPlayerBinding.inflate(inflater, parent, true)
        assertEquals(2, parent.childCount)
        assertSame(b.videoPlayerContainer, parent.getChildAt(0))
        assertSame(b.adRoot, parent.getChildAt(1))
        assertSame(b.videoPlayerContainer, b.root)
        assertSame(b.layoutLock, parent.findViewById<ConstraintLayout>(VR.id.layoutLock))
        assertSame(b.layoutUnLock, parent.findViewById<ConstraintLayout>(VR.id.layoutUnLock))
        assertEquals(VR.id.tvGold, b.tvGold.id)
        // tvGold sits inside layoutGold and adLoading inside adRoot.
        assertSame(b.layoutGold, b.tvGold.parent)
        assertEquals(VR.id.adLoading, b.adLoading.id)
        assertSame(b.adRoot, b.adLoading.parent)
    }
}
