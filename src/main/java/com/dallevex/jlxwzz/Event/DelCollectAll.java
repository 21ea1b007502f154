package com.dallevex.jlxwzz.Event;

/**
 * 清空收藏后发出，我的页面与收藏列表据此刷新
 */
public class DelCollectAll {
}
