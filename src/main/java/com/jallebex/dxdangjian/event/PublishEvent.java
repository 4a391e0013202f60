package com.jallebex.dxdangjian.event;

/**
 * A party news item was published; the own list reloads.
 */
public class PublishEvent {
}
