/*
 * Pairs a picked LocalMedia item with a string key; both fields can be changed, and the setters
 * store the given references as they are.
 */
package com.syrolor.base_project.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalKey {
    LocalMedia localMedia;
    String key;

    public LocalKey(LocalMedia localMedia, String key) {
        this.localMedia = localMedia;
        this.key = key;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
