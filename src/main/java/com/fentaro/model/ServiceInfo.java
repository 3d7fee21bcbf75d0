package com.fentaro.model;

/**
 * Left_Help and Left_Service each keep one in a static field. Nothing reads or writes it, so it
 * has no members.
 */
public class ServiceInfo {
}
