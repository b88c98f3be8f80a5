/*
 * isSuccess holds only for code 0; any other code, negative ones included, counts as failure.
 */
package com.solmetor.eyudomesticsdk.core.base.bean;

/** One server answer: {"code": int, "data": ...}. */
public class ResponseEntity {
    public int code;
    public Object data;

    public boolean isSuccess() {
        return code == 0;
    }
}
