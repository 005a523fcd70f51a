/*
 * Callback that receives an int field id together with an arbitrary value object.
 */
package com.lansario.lansario.dynamicforms.model;

public interface DFElementValueChanged {
    public void valueWithElementChanged(int sdFormFieldId, Object obj);
}
