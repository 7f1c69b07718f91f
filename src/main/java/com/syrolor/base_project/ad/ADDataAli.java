/*
 * Plain holder for one ad platform's settings: an id, an on/off flag, a numeric code and message,
 * and a list of per-ad entries, each with its own id, name, on/off flag and dict value. Every
 * field starts at its Java default (null, false or 0) until a setter runs. The getters return the
 * stored references as they are.
 */
package com.syrolor.base_project.ad;

import java.util.List;

public class ADDataAli {

    private String adPlatformId;
    private boolean platFormIsOpen;
    private int code;
    private String msg;
    /**
     * Null until setQueryAdInfoTypes is called. The getter hands back this same list object, so
     * changes made through it show here.
     */
    private List<QueryAdInfoTypesBean> queryAdInfoTypes;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<QueryAdInfoTypesBean> getQueryAdInfoTypes() {
        return queryAdInfoTypes;
    }

    public void setQueryAdInfoTypes(List<QueryAdInfoTypesBean> queryAdInfoTypes) {
        this.queryAdInfoTypes = queryAdInfoTypes;
    }

    /**
     * One entry of that list. dictValue is kept as a String here, where DetailsAdBean keeps it as
     * an int.
     */
    public static class QueryAdInfoTypesBean {

        private String dictValue;
        private String adId;
        private boolean adIsOpen;
        private String adName;

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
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
}
