/*
 * Holds an ad id and a mediation_rit string side by side; both start null, and the class has no
 * logic beyond its getters and setters.
 */
package com.syrolor.base_project.ad;

public class AdBean {
    String mediation_rit;
    String adId;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getMediation_rit() {
        return mediation_rit;
    }

    public void setMediation_rit(String mediation_rit) {
        this.mediation_rit = mediation_rit;
    }
}
