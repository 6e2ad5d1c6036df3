// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): only what AppLovinCrossPromo uses.
package com.applovin.sdk;

/** An ad's size in dp. */
public class AppLovinAdSize {
  public static final AppLovinAdSize MREC = new AppLovinAdSize(300, 250);

  private final int width;
  private final int height;

  private AppLovinAdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
