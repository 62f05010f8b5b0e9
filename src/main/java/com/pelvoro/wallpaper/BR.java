package com.pelvoro.wallpaper;

/**
 * Ids of the layout variables, as the binding classes pass them to setVariable and
 * notifyPropertyChanged; 0 stands for every property.
 */
public class BR {
  /**
   * These values must match the keys in InnerBrLookup of the app's mapper, which turns them back
   * into names.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int checkNum = 2;

  public static final int info = 3;

  public static final int isEdit = 4;

  public static final int isLocal = 5;

  public static final int isSearch = 6;

  public static final int label = 7;

  public static final int list = 8;

  public static final int model = 9;

  public static final int text = 10;
}
