package com.lansario.lansario.model.apierrors;

/**
 * Common base of the error bodies the API returns; the subclasses hold the fields of each body
 * format.
 */
public class SErrorBase {
}
