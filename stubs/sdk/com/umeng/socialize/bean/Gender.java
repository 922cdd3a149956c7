// Stand-in for Umeng social's Gender (the app reads ordinal()+1: 1 male, 2 female).
package com.umeng.socialize.bean;

public enum Gender {
    MALE, FEMALE
}
