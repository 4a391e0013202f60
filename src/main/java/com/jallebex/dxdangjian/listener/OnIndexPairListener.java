package com.jallebex.dxdangjian.listener;

public abstract interface OnIndexPairListener
{
  /**
   * Called with the two ints of the range; their order is not checked here.
   */
  public abstract void onRangeChanged(int paramInt1, int paramInt2);
}
