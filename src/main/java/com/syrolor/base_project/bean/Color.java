package com.syrolor.base_project.bean;

import com.syrolor.base_project.R;

/**
 * Colour choices, each holding a colour resource id rather than an ARGB value.
 */
public enum Color {
    BEAN1(R.color.white),
    BEAN2(R.color.cf63c3c),
    BEAN3(R.color.cff7700),
    BEAN4(R.color.cfff019),
    BEAN5(R.color.c029e11),
    BEAN6(R.color.c00c9bc),
    BEAN7(R.color.c0050b9),
    BEAN8(R.color.cac0ed2),
    BEAN9(R.color.black),
    ;

    /**
     * colorRes is a resource id and must be resolved through resources before drawing.
     */
    Color(int colorRes) {
        this.colorRes = colorRes;
    }

    public int colorRes;
}
