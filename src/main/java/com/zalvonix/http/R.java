package com.zalvonix.http;

/** @noinspection ALL*/
public final class R {

    private R() {
    }

}
