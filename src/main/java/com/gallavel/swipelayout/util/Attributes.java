package com.gallavel.swipelayout.util;

/**
 * This class is meant to describe 'SwipeLayout' resources, especially its settings and properties.
 * It's a helper class.
 */
public class Attributes {
    /**
     * The values that setMode and getMode on SwipeItemMangerInterface accept and return.
     */
    public enum Mode {Single, Multiple}
}
