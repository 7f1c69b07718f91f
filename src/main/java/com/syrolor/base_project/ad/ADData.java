/*
 * Response wrapper for the ad config request, holding a status code, a message and an untyped data
 * payload.
 */
package com.syrolor.base_project.ad;

/**
 * 广告配置接口的返回：code为200时成功，data不定类型，由Gson解析成LinkedTreeMap
 */
public class ADData {

    private int code;
    private String msg;
    /**
     * Typed as Object, so callers cast it to whatever structure the parser produced.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ADData{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
