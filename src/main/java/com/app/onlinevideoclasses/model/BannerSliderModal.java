/*
 * Holds one banner from the server's reply; Gson fills imgUrl by its field name.
 */
package com.app.onlinevideoclasses.model;

public class BannerSliderModal {

    String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
