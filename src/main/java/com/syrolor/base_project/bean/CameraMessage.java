/*
 * Holds the text for one watermark. Time, address, weather and the style position are fixed by the
 * constructor, while title, tips and week are filled in later through setters and stay null until
 * then, so readers of those three must allow null.
 */
package com.syrolor.base_project.bean;

/**
 * 水印相机的水印内容，pos 为水印样式的位置
 */
public class CameraMessage {
    String time;
    String address;
    String weather;
    int pos;
    String title;
    String tips;
    String week;

    public CameraMessage(String time, String address, String weather, int pos) {
        this.time = time;
        this.address = address;
        this.weather = weather;
        this.pos = pos;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getWeather() {
        return weather;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
