/*
 * Holds just an ad platform id and its on/off flag, the same two leading fields ADDataAli carries,
 * without the code, message or per-ad list.
 */
package com.syrolor.base_project.ad;

public class DataBean {

    private String adPlatformId;
    private boolean platFormIsOpen;

    public String getAdPlatformId() {
        return adPlatformId;
    }

    public void setAdPlatformId(String adPlatformId) {
        this.adPlatformId = adPlatformId;
    }

    public boolean isPlatFormIsOpen() {
        return platFormIsOpen;
    }

    public void setPlatFormIsOpen(boolean platFormIsOpen) {
        this.platFormIsOpen = platFormIsOpen;
    }
}
