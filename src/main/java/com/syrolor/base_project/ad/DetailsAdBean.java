/*
 * Describes one ad entry by its id, name, on/off flag and dict value. It mirrors
 * ADDataAli.QueryAdInfoTypesBean, except that dictValue is an int here and so defaults to 0, where
 * the nested class's String defaults to null.
 */
package com.syrolor.base_project.ad;

public class DetailsAdBean {

    private int dictValue;
    private String adId;
    private boolean adIsOpen;
    private String adName;

    public int getDictValue() {
        return dictValue;
    }

    public void setDictValue(int dictValue) {
        this.dictValue = dictValue;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public boolean isAdIsOpen() {
        return adIsOpen;
    }

    public void setAdIsOpen(boolean adIsOpen) {
        this.adIsOpen = adIsOpen;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
