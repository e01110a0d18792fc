/*
 * Gives each bindable property name a fixed integer id from 0 to 19, in character-code order of
 * the names. DataBinderMapperImpl's InnerBrLookup maps the same numbers back to these names, so
 * the two lists must change together.
 */
package com.nordanex.thor;

public class BR {
  public static final int _all = 0;

  public static final int chargingState = 1;

  public static final int controller = 2;

  public static final int eventHandlers = 3;

  public static final int icon = 4;

  public static final int isExpanded = 5;

  public static final int label = 6;

  public static final int listener = 7;

  public static final int listeners = 8;

  public static final int loading = 9;

  public static final int maxPower = 10;

  public static final int minPower = 11;

  public static final int onClickListener = 12;

  public static final int onNavClickListener = 13;

  public static final int presenter = 14;

  public static final int tabsTranslations = 15;

  public static final int titleKey = 16;

  public static final int value = 17;

  /**
   * viewModel and viewmodel differ only in letter case, so they are separate properties with
   * separate ids, 18 and 19; uppercase M sorts before lowercase m.
   */
  public static final int viewModel = 18;

  public static final int viewmodel = 19;
}
