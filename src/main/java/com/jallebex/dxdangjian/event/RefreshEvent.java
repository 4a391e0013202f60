package com.jallebex.dxdangjian.event;

/**
 * A volunteer service was published; the lists reload.
 */
public class RefreshEvent {
}
