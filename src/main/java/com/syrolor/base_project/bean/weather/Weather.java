/*
 * Data holder for a current-conditions weather response: a results list whose entries carry a
 * location, a now block and an update time. LocationBean is shared with Life. key is static and
 * not final, so any code can replace it at runtime and every reader then sees the new value.
 */
package com.syrolor.base_project.bean.weather;

import java.util.List;

/**
 * 心知天气 weather/now.json 的返回
 */
public class Weather {
    /**
     * 心知天气的 API 密钥
     */
    public static String key = "YOUR_SENIVERSE_KEY";

    List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        LocationBean location;
        NowBean now;
        String last_update;

        public LocationBean getLocation() {
            return location;
        }

        public NowBean getNow() {
            return now;
        }

        public String getLast_update() {
            return last_update;
        }
    }

    public static class LocationBean {
        String id;
        String name;
        String country;
        String path;
        String timezone;
        String timezone_offset;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCountry() {
            return country;
        }

        public String getPath() {
            return path;
        }

        public String getTimezone() {
            return timezone;
        }

        public String getTimezone_offset() {
            return timezone_offset;
        }
    }

    /**
     * 实况天气：天气文字、天气代码、温度
     */
    public static class NowBean {
        String text;
        String code;
        /**
         * Kept as text, so convert it before comparing or doing arithmetic with it.
         */
        String temperature;

        public String getText() {
            return text;
        }

        public String getCode() {
            return code;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
