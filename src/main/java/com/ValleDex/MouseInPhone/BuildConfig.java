package com.ValleDex.MouseInPhone;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
