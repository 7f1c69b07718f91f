/*
 * A fixed set of seven sizes, from 8 up to 20 in steps of 2.
 */
package com.syrolor.base_project.bean;

public enum Size {
    SIZE1(8),
    SIZE2(10),
    SIZE3(12),
    SIZE4(14),
    SIZE5(16),
    SIZE6(18),
    SIZE7(20);

    Size(int size) {
        this.size = size;
    }

    public int size;
}
