/*
 * A marker interface with no methods; exit takes it as its callback.
 */
package com.solmetor.eyudomesticsdk.callbacks;

public interface EyuBoolCallback {
}
