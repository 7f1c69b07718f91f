/*
 * Lists five navigation entries in a fixed order, each with an icon, an icon_un resource and a
 * text label, which the getters return unchanged.
 */
package com.syrolor.base_project.bean;

import com.syrolor.base_project.R;

public enum Navigation {
    BEAN1(R.mipmap.home_bot1, R.mipmap.home_bot1_un, "编辑"),
    BEAN2(R.mipmap.home_bot2, R.mipmap.home_bot2_un, "涂鸦"),
    BEAN3(R.mipmap.home_bot5, R.mipmap.home_bot5_un, "相机"),
    BEAN4(R.mipmap.home_bot3, R.mipmap.home_bot3_un, "保护"),
    BEAN5(R.mipmap.home_bot4, R.mipmap.home_bot4_un, "用户"),
    ;

    int icon;

    public int getIcon() {
        return icon;
    }

    public int getIcon_un() {
        return icon_un;
    }

    public String getName() {
        return name;
    }

    int icon_un;

    String name;
    Navigation(int icon, int icon_un, String name) {
        this.icon = icon;
        this.icon_un = icon_un;
        this.name = name;
    }
}
