package com.github.dorrovex.livedata;

public final class R {
  private R() {}
}
