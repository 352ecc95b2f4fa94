/*
 * Holds one course from the server. Gson sets the fields by name, and all of them stay strings, so
 * a price of 799 arrives as the text 799 for the list to format.
 */
package com.app.onlinevideoclasses.model;

public class CoursesModel {

    String id, imgThumbnail, title, discount, cuttedPrice, price, type, status;

    public String getId() {
        return id;
    }

    public String getImgThumbnail() {
        return imgThumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCuttedPrice() {
        return cuttedPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
