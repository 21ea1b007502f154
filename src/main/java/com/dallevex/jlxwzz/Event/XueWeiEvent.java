package com.dallevex.jlxwzz.Event;

/**
 * 请求主页面切换到经络穴位页
 */
public class XueWeiEvent {
}
