package com.ralvidex.endelib;

public final class R {
    private R() {
    }
}
