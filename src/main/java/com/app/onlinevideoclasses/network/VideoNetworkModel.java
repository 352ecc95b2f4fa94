/*
 * Holds one entry of the videos reply. Gson fills its fields by name, and nothing here changes
 * them afterwards.
 */
package com.app.onlinevideoclasses.network;

public class VideoNetworkModel {

    String id, courseid, title, thumbnail, video;

    public String getId() {
        return id;
    }

    public String getCourseid() {
        return courseid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo() {
        return video;
    }
}
