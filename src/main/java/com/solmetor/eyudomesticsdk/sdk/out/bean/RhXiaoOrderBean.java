/*
 * The field names match the keys under data in the payResult answers that the tests use.
 */
package com.solmetor.eyudomesticsdk.sdk.out.bean;

/** The order in a server answer, as Xiaomi billing takes it. */
public class RhXiaoOrderBean {
    public String cpOrderId;
    public String cpUserInfo;
    public String productCode;
    public int count;
}
