/*
 * Keeps only the Context handed to its constructor; nothing else is stored here.
 */
package com.app.onlinevideoclasses.utils;

import android.content.Context;

/**
 * The signed-in user. Sign-up creates it; the login job that fills it is not part of this app.
 */
public class User {

    Context context;

    public User(Context context) {
        this.context = context;
    }
}
