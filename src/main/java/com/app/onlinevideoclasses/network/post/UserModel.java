/*
 * Gson writes the four fields under their own names. There are no getters, and the constructor
 * sets all four fields.
 */
package com.app.onlinevideoclasses.network.post;

/**
 * The new user that sign-up posts; its fields are what the server receives.
 */
public class UserModel {

    String name, mobile, email, password;

    public UserModel(String name, String mobile, String email, String password) {
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.password = password;
    }
}
