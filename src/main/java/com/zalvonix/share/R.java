package com.zalvonix.share;

public final class R {
    private R() {
    }
}
