package com.fentaro.model;

/**
 * A row of CheckableAdapter, shown by its title. Record4 (a knowledge article) is one.
 */
public interface SelectableRecord {

    String getTitle();
}
