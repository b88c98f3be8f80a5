/*
 * It has no fields, so Gson writes it as an empty object {}.
 */
package com.solmetor.eyudomesticsdk.core.base.bean;

public class UserBean {
}
