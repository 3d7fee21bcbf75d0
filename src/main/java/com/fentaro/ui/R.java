package com.fentaro.ui;

public final class R {
}
