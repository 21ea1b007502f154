package com.bytedance.sdk.openadsdk;

/**
 * Plain stand-in for the ad SDK (the ad service is not rebuilt): its constants.
 */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
