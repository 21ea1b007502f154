package com.dallevex.jlxwzz.Event;

/**
 * 离开视频详情时发出，主页面据此显示悬浮播放窗口
 */
public class VideoEvent {
}
