/*
 * Static lookups of ad slot ids and their status strings, read from the app's shared preferences
 * on every call, so a value written later is picked up by the next call.
 */
package com.syrolor.base_project.ad;

import com.syrolor.base_project.App;

public class ADRes {

    /**
     * An id that was never stored comes back as an empty string.
     */
    public static String splashId(){
        return App.sharedPreferences().getString("kaipingId","");
    }

    /**
     * A status that was never stored comes back as "1", so every status reads "1" until something
     * writes its key.
     */
    public static String splashStatus(){
        return App.sharedPreferences().getString("kaipingStatus","1");
    }
    public static String flowId(){
        return App.sharedPreferences().getString("flowId","");
    }

    public static String flowStatus(){
        return App.sharedPreferences().getString("flowStatus","1");
    }

    /**
     * The key is spelled babberId, and bannerStatus reads babberStatus; any writer must use these
     * exact spellings.
     */
    public static String bannerId(){
        return App.sharedPreferences().getString("babberId","");
    }

    public static String bannerStatus(){
        return App.sharedPreferences().getString("babberStatus","1");
    }
    public static String chapingId(){
        return App.sharedPreferences().getString("chapingId","");
    }

    public static String chapingStatus(){
        return App.sharedPreferences().getString("chapingStatus","1");
    }

    public static String fullscreenId(){
        return App.sharedPreferences().getString("fullscreenId","");
    }

    public static String fullscreenStatus(){
        return App.sharedPreferences().getString("fullscreenStatus","1");
    }

}
