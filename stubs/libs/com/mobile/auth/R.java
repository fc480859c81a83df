/*
 * Stand-in for the resource class of the Aliyun number-auth (one-key login) SDK, which no registry
 * here serves: the ids the app reads through it, taken from the app's own linked resources.
 */
package com.mobile.auth;

public final class R {

    public static final class id {
        public static final int action_bar = com.ixreza.luluzi.R.id.action_bar;
    }
}
