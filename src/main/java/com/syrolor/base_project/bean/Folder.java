/*
 * Keeps a folder's media list as a JSON string. The setter wraps the list in LocalMediaList before
 * serializing it, and the getter parses it back the same way, so the getter expects text that the
 * setter wrote.
 */
package com.syrolor.base_project.bean;

import com.syrolor.base_project.tools.Tools;

import java.util.List;

public class Folder {
    public int id;
    public String localMediaList;
    public String name;
    public String pass;

    public List<LocalKey> getLocalMediaList() {
        LocalMediaList mediaList = Tools.gson().fromJson(localMediaList, LocalMediaList.class);
        return mediaList.getLocalMediaList();
    }

    public void setLocalMediaList(List<LocalKey> localMediaList) {
        LocalMediaList mediaList = new LocalMediaList(localMediaList);
        this.localMediaList = Tools.gson().toJson(mediaList);
    }
}
