package com.dallevex.jlxwzz.Event;

/**
 * 清空浏览历史后发出，我的页面据此刷新历史数量
 */
public class HistoryCancelEvent {
}
