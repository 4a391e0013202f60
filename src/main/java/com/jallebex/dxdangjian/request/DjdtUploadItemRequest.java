/*
 * One content block's text plus image URLs; Images starts empty.
 */
package com.jallebex.dxdangjian.request;

import java.util.ArrayList;

public class DjdtUploadItemRequest {

    public String content;
    public ArrayList<String> Images =new ArrayList<>();
}
