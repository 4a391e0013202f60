package com.jallebex.dxdangjian.base;

import com.jallebex.dxdangjian.entity.UserEntity;
import com.jallebex.dxdangjian.entity.UserGroupResult;

import java.util.ArrayList;
import java.util.Map;

/**
 * Process-wide store for the logged-in user and token, role flags, group data and a list, all read
 * through static accessors, plus a single instance that holds only a map. init must run before
 * getInstance returns non-null; BaseApp calls it at startup. The user field getters return an
 * empty string while no user is set, so callers can read them before login or after clearUser.
 */
public class UserSession {
    private static UserSession instance;
    private static UserEntity user;
    private static boolean isGly = false;
    private static boolean isDiyishuji = false;
    private static boolean isZuigaoUser = false;
    private static UserGroupResult.Data groupData;
    private static ArrayList shujiList;
    private static String lock = "lock";
    private Map<String ,ArrayList<String>> map;

    /**
     * A null entity clears the user and skips the token, which is how clearUser works. Otherwise
     * the token is stored on the given entity itself.
     */
    public static void setUserAndToken(UserEntity userEntity, String token) {
        user = userEntity;
        if (user == null) {
            return;
        }
        user.setToken(token);
    }

    public static void setGroupData(UserGroupResult.Data groupData) {
        UserSession.groupData = groupData;
    }

    public static void setShujiList(ArrayList shujiList) {
        UserSession.shujiList = shujiList;
    }

    public static void setIsZuigaoUser(boolean isZuigaoUser) {
        UserSession.isZuigaoUser = isZuigaoUser;
    }

    public static void clearUser() {
        setUserAndToken(null, null);
    }

    private UserSession() {
        // Only the static user state is cleared; instance fields start null.
        clearUser();
    }

    public static void setIsGly(boolean isGly) {
        UserSession.isGly = isGly;
    }

    public static ArrayList getShujiList() {
        return shujiList;
    }

    public static void setIsDiyishuji(boolean isDiyishuji) {
        UserSession.isDiyishuji = isDiyishuji;
    }

    public static boolean getIsZuigaoUser() {
        return isZuigaoUser;
    }

    public static boolean getIsGly() {
        return isGly;
    }

    public static boolean getIsDiyishuji() {
        return isDiyishuji;
    }

    public static UserSession getInstance() {
        return instance;
    }

    public static String getToken() {
        return user == null ? "" : user.getToken();
    }

    public static String getUserId() {
        return user == null ? "" : user.getUserid();
    }

    public static String getName() {
        return user == null ? "" : user.getName();
    }

    public static String getMobile() {
        return user == null ? "" : user.getMobile();
    }

    public static ArrayList<UserGroupResult.Data.GLYDPBean> getGlydpList() {
        // Unlike the string getters, this returns null rather than an empty list when no group
        // data is set.
        return groupData == null ? null : groupData.getGLYDP();
    }

    public static String getDepartmentName() {
        String result = "";
        // Only the first department is taken: departments [A, B] give "A", and a missing or empty
        // list gives "".
        if (user != null && user.getDepartment() != null && user.getDepartment().size() != 0) {
            result += user.getDepartment().get(0);
        }

        return result;
    }

    public static void init() {
        // The lock makes concurrent init calls create at most one instance, and later calls leave
        // that instance untouched.
        synchronized (lock) {
            if (instance == null) {
                instance = new UserSession();
            }
        }
    }

    public Map<String, ArrayList<String>> getMap() {
        return map;
    }
    public void setMap(Map<String, ArrayList<String>> map) {
        this.map = map;
    }

}
