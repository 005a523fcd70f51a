/*
 * Injection entry point declaring a method that fills a HomeFragment's injected members.
 */
package com.lansario.lansario.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
