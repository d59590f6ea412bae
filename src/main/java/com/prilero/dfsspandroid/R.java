package com.prilero.dfsspandroid;

public final class R {
    private R() {
    }
}
