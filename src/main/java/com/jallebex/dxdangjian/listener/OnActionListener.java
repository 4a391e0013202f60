package com.jallebex.dxdangjian.listener;

/**
 * actionType picks the action; the variants differ in their id and name types.
 */
public interface OnActionListener {

    void onActionWithName(int actionType, int position, String answerId);

    void onActionWithIds(int actionType, int position, int answerId, String answerName);

    void onActionWithNames(int actionType, int id1, String id2, String answerName);
}
