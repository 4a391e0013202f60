package com.jallebex.dxdangjian.config;

/**
 * Holds the image storage bucket name as a mutable static field.
 */
public class ImageConfig {
    public static String bucket = "YOUR_BUCKET_NAME";

}
