package com.bytedance.sdk.openadsdk;

/**
 * Plain stand-in for the ad SDK (the ad service is not rebuilt): what a request is for.
 */
public enum TTAdLoadType {
    LOAD
}
