package com.lansario.lansario.dynamicforms.intefaces;

/**
 * Carries no payload; listeners re-read the date or time themselves.
 */
public interface DateOrTimeChangedInterface {

    /**
     * notifies listener about date or time being changed
     */
    void isDateOrTimeChanged();

}
