package com.zalvonix.log;

/** @noinspection ALL*/
public final class R {

    private R() {
    }

}
