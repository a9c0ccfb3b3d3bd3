/*
 * Sets Audience Network ad options and starts the SDK if it is not yet initialized, then logs the
 * result message it reports.
 */
package com.sollano.common.ad.adTools;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.sollano.mobiletv.BuildConfig;
import com.sollano.common.tools.LogCat;

import java.util.ArrayList;

public class FBInitUtils implements AudienceNetworkAds.InitListener{

    public static void initialize(Context context) {
        // All setup is skipped once the SDK reports itself initialized, so repeated calls do not
        // reapply the settings.
        if (!AudienceNetworkAds.isInitialized(context)) {
            //动画效果
            AdSettings.setVisibleAnimation(true);
            AdSettings.setVideoAutoplay(true);
            AdSettings.setVideoAutoplayOnMobile(true);

            // DEBUG is the app's own build flag.
            if (BuildConfig.DEBUG) {
                //测试设备id
                ArrayList<String> testDevices = new ArrayList<>();
                // Debug builds register these test device ids and turn on the SDK debugger and
                // test mode; release builds clear any registered test devices.
                testDevices.add("TEST_DEVICE_ID_1");
                testDevices.add("TEST_DEVICE_ID_2");
                testDevices.add("TEST_DEVICE_ID_3");
                testDevices.add("TEST_DEVICE_ID_4");
                AdSettings.addTestDevices(testDevices);
                AdSettings.turnOnSDKDebugger(context);
                AdSettings.setTestMode(true);
            }else {
                AdSettings.clearTestDevices();
            }

            // A new FBInitUtils instance serves only as the init listener; its onInitialized logs
            // the SDK's message.
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new FBInitUtils())
                    .initialize();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        LogCat.INSTANCE.e(initResult.getMessage());
    }

}
