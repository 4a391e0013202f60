package com.jallebex.dxdangjian.event;

/**
 * A first-secretary log was published; the diary list reloads.
 */
public class DysjLogPublishEvent {
}
