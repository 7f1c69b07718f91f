/*
 * Wraps a list of LocalKey entries in one object, so Folder can write it to JSON and read it back
 * as a single field.
 */
package com.syrolor.base_project.bean;

import java.util.List;

public class LocalMediaList {
    List<LocalKey> localMediaList;

    public LocalMediaList(List<LocalKey> localMediaList) {
        this.localMediaList = localMediaList;
    }

    public List<LocalKey> getLocalMediaList() {
        return localMediaList;
    }

    public void setLocalMediaList(List<LocalKey> localMediaList) {
        this.localMediaList = localMediaList;
    }
}
