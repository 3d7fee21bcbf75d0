package com.fentaro.model;

/**
 * A row of CheckableAdapter, shown by its title. ArticleRecord (a knowledge article) is one.
 */
public interface SelectableRecord {

    String getTitle();
}
