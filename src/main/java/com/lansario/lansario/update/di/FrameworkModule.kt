/*
 * Empty class with no members, annotations or bindings.
 */
package com.lansario.lansario.update.di

class FrameworkModule
