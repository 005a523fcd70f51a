/*
 * Two package-private constants choosing when to notify: on scroll, or on the scroll state
 * becoming idle.
 */
package com.lansario.lansario.ui.home;

enum Behavior {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE
}
