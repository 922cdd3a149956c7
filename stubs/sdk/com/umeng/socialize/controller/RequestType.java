// Stand-in for Umeng social's RequestType.
package com.umeng.socialize.controller;

public enum RequestType {
    SOCIAL
}
