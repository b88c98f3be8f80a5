/*
 * Holds a single shared string constant, EYUTAG, with no state or behavior.
 */
package com.solmetor.eyudomesticsdk.requests;

public class NetWorkConst {
    public static final String EYUTAG = "EYU";
}
