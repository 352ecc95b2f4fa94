/*
 * Holds one item of the category or subcategory reply, plus the course's type and status that the
 * screens add.
 */
package com.app.onlinevideoclasses.model;

public class CategoryOrSubCategoryOrVideoOrPDFModel {

    String id, courseid, title, type, status, thumbnail, pdf_or_video_link;

    /**
     * Arguments go to the fields in the same order. The category screen passes null for thumbnail
     * and pdf_or_video_link and fills type and status from its own arguments.
     */
    public CategoryOrSubCategoryOrVideoOrPDFModel(String id, String courseid, String title, String type, String status, String thumbnail, String pdf_or_video_link) {
        this.id = id;
        this.courseid = courseid;
        this.title = title;
        this.type = type;
        this.status = status;
        this.thumbnail = thumbnail;
        this.pdf_or_video_link = pdf_or_video_link;
    }

    public String getId() {
        return id;
    }

    public String getCourseid() {
        return courseid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPdf_or_video_link() {
        return pdf_or_video_link;
    }
}
