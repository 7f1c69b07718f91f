/*
 * Fetches the ad configuration for the app's channel, package name and version from a remote
 * service. It stores an id and an on/off status for each placement in shared preferences, and
 * starts the mediation ad SDK when the splash placement is enabled. The remaining methods load and
 * show feed, banner, interstitial or full-screen video and splash ads, reading their ids and
 * statuses through ADRes and using the context and activity inherited from BaseActivity.
 * loadAdMessage is the entry point, since it is the only path that calls initAd. Results go back
 * through OnCustomListener, with os[0] a Boolean success flag and os[1] the ad View where one
 * exists.
 */
package com.syrolor.base_project;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.google.gson.internal.LinkedTreeMap;
import com.syrolor.base_project.ad.ADData;
import com.syrolor.base_project.ad.ADRes;
import com.syrolor.base_project.ad.RetrofitClient;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 广告管理类
 */
public abstract class ADActivity<T extends ViewBinding> extends BaseActivity<T> {
    /**
     * Platform app id taken from the "adPlatformId" field of the last successful config response.
     * It is set in loadAdMessage and handed to initAd, and stays null until such a response
     * arrives.
     */
    String appId;
    /**
     * 同于配置是否自动开启广告
     *
     * @param onCustomListener os[0]=是否成功
     */
    public void loadAdMessage(OnCustomListener onCustomListener) {
        // Maps the channel name to the numeric type sent to the server. A channel not matched
        // below keeps the default 2, and 7 is never produced. For example, channel "oppo" gives
        // type 4, which is sent as the string "4".
        int type = 2;
        String appChannel = Tools.getAppChannel();
        if (appChannel.equals("huawei")) {
            type = 1;
        } else if (appChannel.equals("xiaomi")) {
            type = 2;
        } else if (appChannel.equals("open")) {
            type = 3;
        } else if (appChannel.equals("oppo")) {
            type = 4;
        } else if (appChannel.equals("honor")) {
            type = 5;
        } else if (appChannel.equals("vivo")) {
            type = 6;
        } else if (appChannel.equals("baidu")) {
            type = 8;
        }
        // The request is asynchronous. The listener is later called with false on each failure
        // path, or is passed on to initAd on the path where splash is enabled.
        RetrofitClient.INSTANCE.getInstance().getAdInfoDetails(String.valueOf(type), Tools.getPackageName(), Tools.getVersionName())
                .enqueue(new Callback<ADData>() {
                    @Override
                    public void onResponse(Call<ADData> call, Response<ADData> response) {
                        Tools.e(response.isSuccessful() + "  " + response.body());
                        // Both an HTTP success and a body code of 200 are required; any other
                        // response reports false.
                        if (response.isSuccessful() && response.body().getCode() == 200) {

                            // Every cast and map lookup below runs inside this try. A missing key,
                            // an unexpected JSON type or a null list throws and ends in the catch,
                            // which reports false; if that happens before the commit, nothing is
                            // written.
                            try {

                                // Gson turns an untyped data field into a LinkedTreeMap, with JSON
                                // strings as String, booleans as Boolean and numbers as Double.
                                // The casts below rely on that.
                                LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) response.body().getData();
                                appId = (String) data.get("adPlatformId");
                                // An absent or null platFormIsOpen fails the unboxing cast and
                                // ends in the catch.
                                boolean isOpen = (boolean) data.get("platFormIsOpen");
                                Tools.d(String.valueOf(isOpen));
                                if (isOpen) {

                                    SharedPreferences.Editor edit = App.sharedPreferences().edit();

                                    // These are the defaults for any placement missing from the
                                    // list: an empty id and status "1". The status strings are the
                                    // inverse of the server flag: "0" means enabled and "1" means
                                    // disabled, and "0" is the value the open methods test for.
                                    String kaipingId = "", chapingId = "", babberId = "", flowId = "", fullscreenId = "";

                                    String kaipingStatus = "1", chapingStatus = "1", babberStatus = "1", flowStatus = "1", fullscreenStatus = "1";

                                    List<LinkedTreeMap<String, Object>> queryAdInfoTypes = (List<LinkedTreeMap<String, Object>>) data.get("queryAdInfoTypes");

                                    // Each entry names one placement by dictValue. Unknown values
                                    // are ignored, and if a dictValue repeats, the last entry
                                    // wins. Example: {dictValue:"4", adId:"x", adIsOpen:true}
                                    // leaves kaipingId "x" and kaipingStatus "0".
                                    for (LinkedTreeMap<String, Object> map : queryAdInfoTypes) {

                                        String dictValue = (String) map.get("dictValue");
                                        boolean adIsOpen = (boolean) map.get("adIsOpen");

                                        //信息流
                                        if (dictValue.equals("1")) {
                                            flowId = (String) map.get("adId");
                                            flowStatus = adIsOpen ? "0" : "1";
                                        }
                                        //半屏（插屏）
                                        if (dictValue.equals("2")) {
                                            babberId = (String) map.get("adId");
                                            babberStatus = adIsOpen ? "0" : "1";
                                        }

                                        //全屏
                                        if (dictValue.equals("3")) {
                                            fullscreenId = (String) map.get("adId");
                                            fullscreenStatus = adIsOpen ? "0" : "1";
                                        }

                                        //开屏
                                        if (dictValue.equals("4")) {
                                            kaipingId = (String) map.get("adId");
                                            kaipingStatus = adIsOpen ? "0" : "1";
                                        }
                                        //裸插屏
                                        if (dictValue.equals("8")) {
                                            chapingId = (String) map.get("adId");
                                            chapingStatus = adIsOpen ? "0" : "1";
                                        }
                                    }


                                    // All ten keys are rewritten on every enabled response. A
                                    // placement missing from this response is therefore reset to
                                    // "" and "1" instead of keeping an older value.
                                    edit.putString("kaipingId", kaipingId);
                                    edit.putString("chapingId", chapingId);
                                    edit.putString("babberId", babberId);
                                    edit.putString("flowId", flowId);
                                    edit.putString("fullscreenId", fullscreenId);


                                    edit.putString("kaipingStatus", kaipingStatus);
                                    edit.putString("chapingStatus", chapingStatus);
                                    edit.putString("babberStatus", babberStatus);
                                    edit.putString("flowStatus", flowStatus);
                                    edit.putString("fullscreenStatus", fullscreenStatus);
                                    // commit writes synchronously, so the values are stored before
                                    // initAd is started.
                                    edit.commit();

                                    // The SDK is started only when the splash placement is
                                    // enabled. If splash is off, the other placements' settings
                                    // are still stored, but the listener gets false and initAd is
                                    // not called.
                                    if (kaipingStatus == "0") {
                                        Tools.d("initAd");
                                        initAd(appId, onCustomListener);
                                    } else {
                                        Tools.e("kaipingStatus == \"0\" :" + kaipingStatus);
                                        if (onCustomListener != null)
                                            onCustomListener.OnCustom(false);
                                    }
                                } else {
                                    // The platform is switched off: nothing is stored and the
                                    // listener gets false.
                                    Tools.e("isOpen");

                                    if (onCustomListener != null)
                                        onCustomListener.OnCustom(false);
                                }
                            } catch (Exception e) {
                                Tools.e(e.toString());
                                if (onCustomListener != null)
                                    onCustomListener.OnCustom(false);
                            }
                        } else {
                            Tools.e("response.isSuccessful() && response.body().getCode() == 200");
                            if (onCustomListener != null)
                                onCustomListener.OnCustom(false);
                        }
                    }

                    // A network or conversion failure is only logged, then reported as false.
                    @Override
                    public void onFailure(Call<ADData> call, Throwable t) {
                        Tools.e(call.toString() + "  " + t.toString());
                        if (onCustomListener != null)
                            onCustomListener.OnCustom(false);
                    }
                });
    }

    /**
     * 初始化广告
     *
     * @param onCustomListener os[0]=是否成功
     */
    void initAd(String appId, OnCustomListener onCustomListener) {
        // init configures the SDK with the server-supplied app id, with mediation and
        // multi-process support turned on, and must come before the start call below.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appId)
                .debug(true)
                .useMediation(true) //True接入的是聚合广告，false 接入的是纯csj广告
                .supportMultiProcess(true)
                .customController(new TTCustomController() {
                    // Every permission query in this controller answers false and every identifier
                    // getter returns null. The SDK therefore gets no location, phone state, Wi-Fi
                    // state, storage, audio permission, IMEI, MAC address, OAID or Android ID from
                    // the app.
                    @Override
                    public boolean alist() {
                        return false;
                    }

                    @Override
                    public String getDevOaid() {
                        return null;
                    }

                    @Override
                    public LocationProvider getTTLocation() {
                        return null;
                    }

                    @Override
                    public String getMacAddress() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public String getDevImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return false;
                    }

                    @Override
                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                        return null;
                    }
                })
                .build());
        // The start callback decides the final result that loadAdMessage's listener receives: true
        // from success, false from fail.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Tools.d("success");

                if (onCustomListener != null)
                    onCustomListener.OnCustom(true);

            }

            @Override
            public void fail(int code, String msg) {
                Tools.e(code + "  " + msg);
                if (onCustomListener != null)
                    onCustomListener.OnCustom(false);
            }
        });
    }


    /**
     * 信息流
     *
     * @param onCustomListener os[0]=是否成功，os[1]=View
     */
    public void openFlowAD(OnCustomListener onCustomListener) {
        // Returns without calling the listener when the feed placement's status is not "0", so a
        // caller cannot tell a disabled slot from a load that is still pending.
        if (!ADRes.flowStatus().equals("0")) {
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Requests a single ad with an accepted express size of width 375 and height 0, and asks
        // the mediation layer to include load error details.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ADRes.flowId()).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(375, 0)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
                .build();

        // Load errors are only logged, so the listener hears only about a successful render.
        if (ttAdNative != null) {
            ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    Tools.d("onError:" + code + "  " + message);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> list) {

                    Tools.d("onFeedAdLoad");
                    if (list == null || list.isEmpty()) {
                        Tools.e("onFeedAdLoad：list == null || list.isEmpty()");
                        return;
                    }

                    // Only the first ad is used, even if more arrive.
                    TTFeedAd feedAd = list.get(0);
                    feedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onCancel() {

                        }

                        // When the user dismisses the ad through the dislike dialog, the ad is
                        // destroyed and the listener is not notified.
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            if (feedAd != null) {
                                feedAd.destroy();
                            }
                        }
                    });

                    feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onAdClick() {
                            Tools.d("onAdClick");
                        }

                        @Override
                        public void onAdShow() {
                            Tools.d("onAdShow");
                        }

                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            Tools.d("onRenderFail");
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            Tools.d("onRenderSuccess");
                            View adView = feedAd.getAdView();
                            // The view is detached from any earlier parent before it is handed
                            // over, because an Android View that already has a parent cannot be
                            // added to another ViewGroup.
                            removeFromParent(adView);
                            if (onCustomListener != null) onCustomListener.OnCustom(true, adView);
                        }
                    });

                    // render starts the express render; the view reaches the listener only from
                    // onRenderSuccess, and a render failure is only logged.
                    feedAd.render();
                }
            });
        }
    }

    /**
     * 半屏banner（插屏）
     *
     * @param onCustomListener os[0]=是否成功，os[1]=View
     */
    public void openBanner(OnCustomListener onCustomListener) {

        // Same rule as the feed ad: if the banner status is not "0", the method returns without
        // calling the listener.
        if (!ADRes.bannerStatus().equals("0")) {
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Uses the PRELOAD load type and the same 375 by 0 accepted size as the feed ad.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ADRes.bannerId()).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(375, 0).setAdLoadType(TTAdLoadType.PRELOAD).build();


        if (ttAdNative != null) {


            ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Tools.e("loadBannerExpressAd:" + code + "  " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                    // A null or empty result, like a load error, leaves the listener uncalled.
                    if (list != null && !list.isEmpty()) {

                        TTNativeExpressAd ttNativeAd = list.get(0);
                        // The interaction listener comes from expressAdInteractionListener and
                        // only logs.
                        ttNativeAd.setExpressInteractionListener(expressAdInteractionListener());

                        ttNativeAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                if (ttNativeAd != null) {
                                    ttNativeAd.destroy();
                                }
                            }
                        });

                        // The express view is passed on as soon as the load finishes, without a
                        // separate render step.
                        View adView = ttNativeAd.getExpressAdView();
                        if (onCustomListener != null) onCustomListener.OnCustom(true, adView);

                    }
                }
            });


        }

    }

    /**
     * 半屏banner（插屏）回调
     */
    TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener() {
        // Builds a new interaction listener on each call, and each of its callbacks only logs.
        return new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Tools.d("onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Tools.d("onAdShow");
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                Tools.d("onRenderFail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Tools.d("onRenderSuccess");
            }
        };
    }

    /**
     * 播放裸插屏或插屏(激励视频)
     *
     * @param onCustomListener os[0]=是否成功
     */
    public void openChaPing_FullScreen(boolean isChaPin, OnCustomListener onCustomListener) {

        // isChaPin chooses which placement's status and id are used: true selects the chaping slot
        // and false the fullscreen slot. Both then load through the full-screen video API.
        if (isChaPin) {
            if (!ADRes.chapingStatus().equals("0")) {
                return;
            }
        } else {
            if (!ADRes.fullscreenStatus().equals("0")) {
                return;
            }
        }


        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // One ad with an accepted express size of 375 by 150 and the PRELOAD load type.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(isChaPin ? ADRes.chapingId() : ADRes.fullscreenId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(375, 150)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        // A load error is only logged. A loaded ad is shown at once with the GAME_GIFT_BONUS
        // scene, and both cached callbacks are left empty.
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Tools.e(message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd != null) {
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            // The listener is called with no arguments when the ad appears, so os
                            // carries no success flag here. Video bar clicks, close, skip and
                            // completion are only logged.
                            if (onCustomListener!=null)
                                onCustomListener.OnCustom();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Tools.d("onAdVideoBarClick");
                        }

                        @Override
                        public void onAdClose() {
                            Tools.d("onAdClose");
                        }

                        @Override
                        public void onVideoComplete() {
                            Tools.d("onVideoComplete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Tools.d("onAdClose");
                        }
                    });
                    ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });

    }

    /**
     * 打开开屏
     *
     * @param onCustomListener os[0]=是否成功，os[1]=开屏界面
     */
    public void openSplashAD(OnCustomListener onCustomListener) {


        // Unlike the other placements, a disabled splash reports false, so a caller waiting on the
        // splash can go on.
        if (!ADRes.splashStatus().equals("0")) {
            if (onCustomListener != null) {
                onCustomListener.OnCustom(false);
            }
            return;
        }


        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The accepted image size is the screen width and height as returned by Tools, and
        // mediation load error details are requested.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ADRes.splashId()).setImageAcceptedSize(Tools.getScreenW(activity), Tools.getScreenH(activity))
                .setMediationAdSlot(
                        new MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
                .build();
        // 3500 is the timeout argument to loadSplashAd. A load failure and a render failure both
        // report false.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Tools.d("onSplashLoadSuccess");
                // A successful load hands the ad to showSplashAd, which delivers the view; a
                // successful render is only logged.
                showSplashAd(csjSplashAd, onCustomListener);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Tools.d("onSplashLoadFail：" + csjAdError.getCode() + "  " + csjAdError.getMsg());
                if (onCustomListener != null)
                    onCustomListener.OnCustom(false);

            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Tools.d("onSplashRenderSuccess");
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Tools.d("onSplashRenderFail  " + csjAdError.getCode() + "  " + csjAdError.getMsg());
                if (onCustomListener != null)
                    onCustomListener.OnCustom(false);
            }
        }, 3500);
    }

    /**
     * 展示开屏
     *
     * @param onCustomListener os[0]=是否成功，os[1]=View
     */
    void showSplashAd(CSJSplashAd csjSplashAd, OnCustomListener onCustomListener) {
        // The listener can be called twice: first with (true, view) right after this setup, then
        // with (false) when the splash closes. Callers should treat that later false as the end of
        // the splash, not as a failure. Show and click are ignored.
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                if (onCustomListener != null)
                    onCustomListener.OnCustom(false);
            }

        });
        View view = csjSplashAd.getSplashView();
        if (onCustomListener != null)
            onCustomListener.OnCustom(true, view);
    }

    /**
     * 从父布局里删除View
     */
    void removeFromParent(View view) {
        // Null views, and parents that are not a ViewGroup, are left alone.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }





}
