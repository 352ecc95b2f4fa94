/*
 * Holds one entry of the pdfs reply. Gson fills the five fields by name, and the getters only read
 * them.
 */
package com.app.onlinevideoclasses.network;

public class PDFNetworkModel {

    String id, courseid, title, thumbnail, pdf;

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

    public String getPdf() {
        return pdf;
    }
}
