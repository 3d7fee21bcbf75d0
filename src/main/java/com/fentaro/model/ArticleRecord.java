package com.fentaro.model;

/**
 * A message or knowledge article: its subject, contents and post time, and for a message the _id
 * of its row.
 */
public final class ArticleRecord implements SelectableRecord {

    private String contents;

    private String postTime;

    private String id;

    private String subject;

    public final String getSubject() {
        return subject;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final String getContents() {
        return contents;
    }

    public final void setContents(String contents) {
        this.contents = contents;
    }

    public final String getPostTime() {
        return postTime;
    }

    public final void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return getSubject();
    }
}
