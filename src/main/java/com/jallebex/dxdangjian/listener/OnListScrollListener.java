package com.jallebex.dxdangjian.listener;

public interface OnListScrollListener
{
  /**
   * Called with the list's scroll offsets from RecyclerView.OnScrollListener.onScrolled.
   */
  void onListScrolled(int dx, int dy);
}
