/*
 * Generic callback whose argument count and types are agreed between caller and implementer, plus
 * an optional hook that returns null unless overridden.
 */
package com.syrolor.base_project.listener;

/**
 * 通用回调：参数个数和类型由调用方约定
 */
public interface OnCustomListener {
    void OnCustom(Object... objects);

    /**
     * 需要回传结果时使用，默认不回传
     */
    default Object ListenerReturn(Object o) {
        return null;
    }
}
