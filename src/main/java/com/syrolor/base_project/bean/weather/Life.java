/*
 * Data holder for a life-suggestion weather response: a results list whose entries each hold a
 * location, a suggestion group and an update time. Fields have no setters and are read only
 * through getters, and names such as last_update and car_washing keep their snake_case form.
 */
package com.syrolor.base_project.bean.weather;

import java.util.List;

/**
 * 心知天气 life/suggestion.json 的返回（生活指数）
 */
public class Life {
    List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        /**
         * Reuses Weather.LocationBean, so both responses share one location shape.
         */
        Weather.LocationBean location;
        SuggestionBean suggestion;
        String last_update;

        public Weather.LocationBean getLocation() {
            return location;
        }

        public SuggestionBean getSuggestion() {
            return suggestion;
        }

        public String getLast_update() {
            return last_update;
        }
    }

    /**
     * Six indices, all with the same BriefBean shape.
     */
    public static class SuggestionBean {
        BriefBean car_washing;
        BriefBean dressing;
        BriefBean flu;
        BriefBean sport;
        BriefBean travel;
        BriefBean uv;

        public BriefBean getCar_washing() {
            return car_washing;
        }

        public BriefBean getDressing() {
            return dressing;
        }

        public BriefBean getFlu() {
            return flu;
        }

        public BriefBean getSport() {
            return sport;
        }

        public BriefBean getTravel() {
            return travel;
        }

        public BriefBean getUv() {
            return uv;
        }
    }

    /**
     * 单项指数：简要结论和详细说明
     */
    public static class BriefBean {
        String brief;
        String details;

        public String getBrief() {
            return brief;
        }

        public String getDetails() {
            return details;
        }
    }
}
