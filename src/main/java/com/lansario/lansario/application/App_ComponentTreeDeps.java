/*
 * Empty final class with no members or state.
 */
package com.lansario.lansario.application;

@SuppressWarnings({"incomplete-switch", "unchecked"})
public final class App_ComponentTreeDeps {
}
